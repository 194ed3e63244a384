/*
 * Empty marker interface that declares no methods for implementers to supply.
 */
package com.telnemex.holidaywish.ui.card.common;

public interface HasBounds {
}
