package com.rallelin.chatlibrary.chat;

import org.json.JSONObject;

/**
 * Callback of a group screen for thread and participant changes.
 */
public interface GroupCallback {

    void onGroupAdd(JSONObject data);

    void onParticipantAddRemove(JSONObject data);

    void onGroupChange(JSONObject data);

    void onParticipantChange(JSONObject data);

    void onError(JSONObject data);
}
