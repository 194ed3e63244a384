package com.telnemex.holidaywish.ui.card.editors;

import com.telnemex.cardeditor.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the preset text choices offered by the text editor.
 */
public final class TextEditorFragmentKt {
    /**
     * Twenty-four string resource ids in display order. Adding an option means adding both the
     * resource and an entry here.
     */
    public static final List<Integer> stringIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.text_option_1), Integer.valueOf(R.string.text_option_2), Integer.valueOf(R.string.text_option_3), Integer.valueOf(R.string.text_option_4), Integer.valueOf(R.string.text_option_5), Integer.valueOf(R.string.text_option_6), Integer.valueOf(R.string.text_option_7), Integer.valueOf(R.string.text_option_8), Integer.valueOf(R.string.text_option_9), Integer.valueOf(R.string.text_option_10), Integer.valueOf(R.string.text_option_11), Integer.valueOf(R.string.text_option_12), Integer.valueOf(R.string.text_option_13), Integer.valueOf(R.string.text_option_14), Integer.valueOf(R.string.text_option_15), Integer.valueOf(R.string.text_option_16), Integer.valueOf(R.string.text_option_17), Integer.valueOf(R.string.text_option_18), Integer.valueOf(R.string.text_option_19), Integer.valueOf(R.string.text_option_20), Integer.valueOf(R.string.text_option_21), Integer.valueOf(R.string.text_option_22), Integer.valueOf(R.string.text_option_23), Integer.valueOf(R.string.text_option_24)});

    /**
     * Returns the shared list itself, not a copy.
     */
    public static final List<Integer> getStringIds() {
        return stringIds;
    }
}
