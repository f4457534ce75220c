/*
 * Receives chat list events from ChatService: thread lists tagged with their source, a newly
 * created thread, incoming room messages, per-thread deletions or full clears, changes in
 * connection state and errors given as JSON.
 */
package com.rallelin.chatlibrary.chat;

import com.rallelin.chatlibrary.model.ChatRoomModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback of the chat list (rooms and threads), called by ChatService.
 */
public interface ChatListCallback {

    void onThreadListReceived(JSONArray threadList, String source);

    void onThreadCreated(JSONObject newThread);

    void onMessageReceived(ChatRoomModel chatRoomModel);

    void onError(JSONObject errorMessage);

    void onMessageDeleted(String threadId, boolean isClearAll);

    void isConnected(boolean isConnected);

    void onMessageReceivedNewThread();
}
