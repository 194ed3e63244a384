package com.telnemex.holidaywish.ui.card.gestures

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.atan2

/**
 * Touch handling of one item view on the card, reported to [listener] in the parent's pixels:
 * a one-finger move as onDragStart(dx, dy), a two-finger pinch as onDragMove(dx, dy) (the change
 * of the fingers' horizontal and vertical distance), a two-finger turn as onPressureChanged(degrees)
 * and the lifting of the last finger as onDragEnd(). Touches are handled only while enabled by
 * setScaleEnabled; otherwise they go on to the view's own click handling.
 */
class FullGestureListener(private val view: View, private val listener: GestureListener) : View.OnTouchListener {
    private var scaleEnabled = false
    private var interceptTouch = false

    // The last reported position, or two-finger distances and angle; null until the next move sets
    // them, so a change in the number of fingers never reports a jump.
    private var lastPoint: GestureUtil.Point? = null
    private var lastSpan: FloatArray? = null

    init {
        // Installs itself on the view, replacing any touch listener set before.
        view.setOnTouchListener(this)
    }

    fun setScaleEnabled(scaleEnabled: Boolean, interceptTouch: Boolean) {
        this.scaleEnabled = scaleEnabled
        this.interceptTouch = interceptTouch
    }

    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        // Returning false passes the event on to the view's own click handling.
        if (!interceptTouch) return false
        when (ev.actionMasked) {
            // A finger landing or lifting while others stay down ends no gesture; only the last
            // lift reports onDragEnd.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                lastPoint = null
                lastSpan = null
            }
            // With scaling off, two-finger moves are consumed but report nothing.
            MotionEvent.ACTION_MOVE -> if (ev.pointerCount == 1) drag(ev) else if (scaleEnabled) pinch(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastPoint = null
                lastSpan = null
                listener.onDragEnd()
            }
        }
        // While intercepting, every event is consumed, including those with no action here, so the
        // view's own handling sees none of them.
        return true
    }

    private fun drag(ev: MotionEvent) {
        val point = GestureUtil.getPoint(view, ev, 0) ?: return
        // The first move after a reset only records the point.
        lastPoint?.let { listener.onDragStart(point.x - it.x, point.y - it.y) }
        // The view moves by the reported delta, so the finger's parent position is the reference.
        lastPoint = point
    }

    private fun pinch(ev: MotionEvent) {
        val p0 = GestureUtil.getPoint(view, ev, 0) ?: return
        val p1 = GestureUtil.getPoint(view, ev, 1) ?: return
        val span = floatArrayOf(
            abs(p1.x - p0.x),
            abs(p1.y - p0.y),
            Math.toDegrees(atan2((p1.y - p0.y).toDouble(), (p1.x - p0.x).toDouble())).toFloat()
        )
        lastSpan?.let {
            // Spreading the fingers gives positive deltas; a horizontal span going from 100 to 130
            // px reports 30.
            listener.onDragMove(span[0] - it[0], span[1] - it[1])
            // The turn since the last move, in -180..180 degrees.
            var degrees = span[2] - it[2]
            // For example, turning from 170° to -175° gives -345, which wraps to 15.
            if (degrees > 180) degrees -= 360
            if (degrees < -180) degrees += 360
            // Nothing is reported when the angle has not changed.
            if (degrees != 0f) listener.onPressureChanged(degrees)
        }
        lastSpan = span
    }
}
