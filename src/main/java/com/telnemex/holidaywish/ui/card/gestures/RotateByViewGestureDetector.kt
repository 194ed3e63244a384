/*
 * Turns touches on a view into rotation angles. Construction takes over the view's touch listener,
 * which consumes every event and passes it to onTouchEvent. Each event is reduced to the average
 * point of its pointers, and previousPoint records whether a gesture is under way. ACTION_DOWN
 * starts one and calls onRotateStart, a new pointer restarts the tracking, and lifting any pointer
 * or a cancel stops it. While a gesture is under way, each move reports an angle in degrees
 * through onRotate.
 */
package com.telnemex.holidaywish.ui.card.gestures

import android.view.MotionEvent
import android.view.View
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.pow
import kotlin.math.sqrt
import timber.log.Timber

class RotateByViewGestureDetector(
    private val view: View,
    private val listener: OnRotateGestureListener
) {
    /**
     * Null means no gesture is being tracked, so the next move only records a point and reports
     * nothing.
     */
    var previousPoint: EvPoint? = null

    init {
        view.setOnTouchListener { _, ev ->
            ev?.let {
                onTouchEvent(ev)
            }
            true
        }
    }

    interface OnRotateGestureListener {
        /**
         * Optional for implementers; the default does nothing.
         */
        fun onRotateStart() {}
        fun onRotate(deg: Float)
    }

    // Signed angle in degrees between the view's corner vector and the touch vector
    private fun angleBetween(oldP: EvPoint, newP: EvPoint): Float {
        // The view's centre in its parent, where the touch points are.
        val centerX = view.x + view.width / 2
        val centerY = view.y + view.height / 2
        // Fixed vector from the centre to the view's top-right corner; angles are measured from
        // it, not from the previous touch.
        val v1 = Pair(view.x + view.width - centerX, view.y - centerY)
        val v2 = Pair(newP.x - centerX, newP.y - centerY)
        val dp = v1.first * v2.first + v1.second * v2.second
        val det = v1.first * v2.second - v1.second * v2.first // determinant
        // For a 100x100 view at 0,0 and a touch at 100,50: v1=(50,-50), v2=(50,0), cosine 0.707,
        // giving 45 degrees; det is positive, so the sign stays positive (clockwise on screen). A
        // touch exactly at the centre gives NaN.
        var angle = acos(dp / (sqrt(v1.first.pow(2) + v1.second.pow(2)) * sqrt(v2.first.pow(2) + v2.second.pow(2))))
        if (det < 0) angle *= -1f
        return (angle * (180 / PI)).toFloat()
    }

    private fun centroid(ev: MotionEvent): EvPoint {
        var cx = 0f
        var cy = 0f
        var rotation = 0f
        val pointerCount = ev.pointerCount
        for (i in 0 until pointerCount) {
            if (ev.getPointerId(i) >= 0) {
                val point = GestureUtil.getPoint(view, ev, i)
                if (point != null) {
                    cx += point.x
                    cy += point.y
                    rotation += point.rotation
                }
            }
        }
        // Divides by the full pointer count even when some pointers yielded no point and were
        // skipped.
        return EvPoint(cx / pointerCount, cy / pointerCount, rotation / pointerCount)
    }

    fun onTouchEvent(ev: MotionEvent) {
        val action = ev.actionMasked
        val actionIndex = ev.actionIndex
        val actionId = ev.getPointerId(actionIndex)

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                Timber.v("ACTION_DOWN pointers:%s index:%s", ev.pointerCount, actionIndex)
                previousPoint = centroid(ev)
                listener.onRotateStart()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                Timber.v("ACTION_POINTER_DOWN pointerId:%s pointers:%s index:%s", actionId, ev.pointerCount, actionIndex)
                // A new finger resets the reference point so the jump in the average is not
                // reported as rotation.
                previousPoint = centroid(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                Timber.v("ACTION_MOVE pointers:%s index:%s", ev.pointerCount, actionIndex)
                val userPoint = centroid(ev)
                val oldP = previousPoint
                if (oldP != null) {
                    val degree = angleBetween(oldP, userPoint)
                    Timber.v("ACTION_ROTATE degrees:%s", degree)
                    listener.onRotate(degree)
                }
                previousPoint = userPoint
            }
            MotionEvent.ACTION_UP -> {
                Timber.v("ACTION_UP pointers:%s index:%s", ev.pointerCount, actionIndex)
                previousPoint = null
            }
            MotionEvent.ACTION_POINTER_UP -> {
                Timber.v("ACTION_POINTER_UP pointerId:%s pointers:%s index:%s", actionId, ev.pointerCount, actionIndex)
                // After one finger of several lifts, the next move re-seeds previousPoint before
                // any further angle is reported.
                previousPoint = null
            }
            MotionEvent.ACTION_CANCEL -> {
                Timber.v("ACTION_CANCEL pointers:%s", ev.pointerCount)
                previousPoint = null
            }
        }

    }

}
