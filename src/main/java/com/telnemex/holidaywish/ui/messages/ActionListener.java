package com.telnemex.holidaywish.ui.messages;

public interface ActionListener {

    /**
     * Called with the ids of the holiday and the message the user acted on.
     */
    void onActionSelected(String holidayId, String messageId);

    /**
     * The callback lets the handler redraw the affected row once the favourite state or other
     * action result is known.
     */
    void onMessageAction(DisplayMessage displayMessage, boolean isFavorite, ItemRefresher callback);
}
