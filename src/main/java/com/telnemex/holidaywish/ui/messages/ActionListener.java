package com.telnemex.holidaywish.ui.messages;

public interface ActionListener {

    /**
     * Called with the id and the text of the message the user acted on.
     */
    void onActionSelected(String messageId, String messageText);

    /**
     * The callback lets the handler redraw the affected row once the favourite state or other
     * action result is known.
     */
    void onMessageAction(DisplayMessage displayMessage, boolean isFavorite, ItemRefresher callback);
}
