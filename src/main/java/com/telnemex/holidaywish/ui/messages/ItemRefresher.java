/*
 * Single-method callback that receives a DisplayMessage; ActionListener.onMessageAction takes one
 * as its callback.
 */
package com.telnemex.holidaywish.ui.messages;

public interface ItemRefresher {

    void refreshItem(DisplayMessage displayMessage);
}
