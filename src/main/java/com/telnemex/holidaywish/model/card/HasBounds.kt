package com.telnemex.holidaywish.model.card

/**
 * Item that has bounds
 */
interface HasBounds{

}
