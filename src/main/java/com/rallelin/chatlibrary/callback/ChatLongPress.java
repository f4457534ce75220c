package com.rallelin.chatlibrary.callback;

/**
 * Tells the chat screen that messages were selected (or unselected) by a long press.
 */
public interface ChatLongPress {

    void onLongPress(boolean shallShow, int position);
}
