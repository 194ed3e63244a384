/*
 * Receives the parts of a drag gesture: start and move positions, pressure changes, and the end.
 */
package com.telnemex.holidaywish.ui.card.gestures;

public interface GestureListener {
    void onDragStart(float x, float y);

    void onDragEnd();

    void onPressureChanged(float pressure);

    void onDragMove(float x, float y);
}
