/*
 * Immutable value holding an x, y and pressure reading, compared and hashed by value over all
 * three floats.
 */
package com.telnemex.holidaywish.ui.card.gestures;

public final class EvPoint {
    public final float x;
    public final float y;
    public final float pressure;

    public EvPoint(float x, float y, float pressure) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
    }

    public final float getPressure() {
        return this.pressure;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EvPoint) {
                EvPoint point = (EvPoint)o;
                // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches the bit-based hash below.
                if (Float.compare(this.x, point.x) == 0 && Float.compare(this.y, point.y) == 0 && Float.compare(this.pressure, point.pressure) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The int arithmetic wraps silently on overflow, and it mixes x, y and pressure in that
        // order, so swapping x and y changes the hash.
        return (Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y)) * 31 + Float.floatToIntBits(this.pressure);
    }

    @Override
    public String toString() {
        return "EvPoint(x=" + this.x + ", y=" + this.y + ", pressure=" + this.pressure + ")";
    }
}
