/*
 * Enumerates error, data, loading and empty states; declaration order fixes each constant's
 * ordinal.
 */
package com.telnemex.holidaywish.ui.common;

public enum AdapterState {
    Error,
    Data,
    Loading,
    Empty
}
