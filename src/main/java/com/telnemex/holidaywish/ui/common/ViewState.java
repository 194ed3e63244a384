/*
 * Enumerates no-items, loading, loaded and error states; MessageListViewData holds one in a
 * LiveData.
 */
package com.telnemex.holidaywish.ui.common;

public enum ViewState {
    NoItems,
    Loading,
    Loaded,
    Error
}
