package com.telnemex.holidaywish.ui.card.gestures

import android.view.MotionEvent
import android.view.View

object GestureUtil {
    /**
     * A touch position in the coordinates of the view's parent, with the view's rotation.
     */
    class Point(val x: Float, val y: Float, val rotation: Float)

    /**
     * Maps pointer [pointerIndex] of an event delivered to [view] (view-local coordinates) into the
     * parent's coordinates, through the view's translation, rotation and scale. Null when the event
     * has no such pointer.
     */
    fun getPoint(view: View, ev: MotionEvent, pointerIndex: Int): Point? {
        /**
         * This is a pointer index within this event, not a pointer id.
         */
        if (pointerIndex < 0 || pointerIndex >= ev.pointerCount) return null
        val point = floatArrayOf(ev.getX(pointerIndex), ev.getY(pointerIndex))
        /**
         * The view's matrix applies its translation, rotation and scale; left and top then place
         * the result in the parent.
         */
        view.matrix.mapPoints(point)
        return Point(point[0] + view.left, point[1] + view.top, view.rotation)
    }
}
