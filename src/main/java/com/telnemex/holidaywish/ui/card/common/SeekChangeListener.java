package com.telnemex.holidaywish.ui.card.common;

import android.widget.SeekBar;

/**
 * A SeekBar listener that only reacts to progress changes, so it can be written as one lambda.
 */
public interface SeekChangeListener extends SeekBar.OnSeekBarChangeListener {
    /**
     * The only abstract method, which lets one lambda implement the whole listener.
     */
    @Override
    void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    /**
     * Touch start and stop are ignored.
     */
    @Override
    default void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    default void onStopTrackingTouch(SeekBar seekBar) {
    }
}
