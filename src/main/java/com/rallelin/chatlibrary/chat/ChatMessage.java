package com.rallelin.chatlibrary.chat;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback of the open chat screen, called by ChatService on the main thread.
 */
public interface ChatMessage {

    void isConnected(boolean isConnected);

    void isJoined(boolean status, String roomId);

    void onMessageReceived(JSONObject data);

    void onMessageListReceived(JSONArray messageList, String lastSyncDate);

    void onMessageUpdate(JSONObject data);

    void onMessageDeleted(String messageId, boolean isClearAll);

    void onError(JSONObject data);
}
