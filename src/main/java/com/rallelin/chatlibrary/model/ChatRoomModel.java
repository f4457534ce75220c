/*
 * Builds a chat-list room from a server thread object and holds the fields that the rooms table
 * stores. The JSON constructor flattens the thread. It merges the reference detail into the
 * reference object and takes the title and image of a one-to-one or untitled thread from the other
 * participant. For non-admins it also renames module 30 rooms. getAttachmentList later parses the
 * stored reference text back into case images. The empty constructor and the setters rebuild rooms
 * from stored rows.
 */
package com.rallelin.chatlibrary.model;

import android.content.Context;

import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One chat room (thread) as listed in the chat list. The reference of a case or wall post comes as
 * an object from the server; it is kept as JSON text and read by the case screens
 * (patient_history, conclusion, links, attachments...).
 */
public class ChatRoomModel {

    private String threadId;
    private String title;
    private String image;
    private String desc;
    private int type;
    private int module;
    private String refId;
    private String referenceId;
    private int viewModule;
    private String participants;
    private String createdAt;
    private String updatedAt;
    private String lastMessage;
    private String lastMessageDate;
    private int lastMsgAttachment;
    /**
     * Held as text. The rooms adapter stores a value that is not numeric as 0.
     */
    private String unreadCount;
    private int likesCount;
    private int commentsCount;

    /**
     * Used when a room is rebuilt from a stored row through the setters.
     */
    public ChatRoomModel() {
    }

    /**
     * Builds the room from a thread object of the server. For one-to-one threads the title and
     * image are those of the other participant; a user who is not an admin sees support threads
     * as "Support".
     */
    public ChatRoomModel(Context context, JSONObject thread) {
        threadId = JSONData.getString(thread, context.getString(R.string.id));
        title = JSONData.getString(thread, "title");
        image = JSONData.getString(thread, context.getString(R.string.image));
        desc = JSONData.getString(thread, ChatConstants.GRP_DESC);
        type = JSONData.getInt(thread, "type");
        module = JSONData.getInt(thread, context.getString(R.string.module));
        createdAt = JSONData.getString(thread, "created_at");
        updatedAt = JSONData.getString(thread, context.getString(R.string.updated_at));
        // Stored as JSON array text. The array is read again below to find the other participant.
        participants = JSONData.getJSONArray(thread, "participants").toString();

        JSONObject detail = JSONData.getJSONObject(thread, "reference_detail");
        Object reference = thread.opt("reference_id");
        // The reference can be a populated object or just an id string.
        if (reference instanceof JSONObject) {
            refId = JSONData.getString((JSONObject) reference, context.getString(R.string.id));
            // The populated reference carries the case data, the detail only adds to it
            JSONObject referenceObject = (JSONObject) reference;
            // names() returns null for an empty object, which is why the loop checks for null.
            JSONArray names = detail.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                try {
                    // Keys already present in the reference win. For example, if the reference has
                    // title A and the detail has title B plus one other key, the result keeps
                    // title A and gains the other key.
                    if (!referenceObject.has(names.getString(i)))
                        referenceObject.put(names.getString(i), detail.get(names.getString(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            referenceId = referenceObject.toString();
        } else {
            // With a plain id, refId is that id text and referenceId is the detail object alone.
            refId = JSONData.getString(thread, "reference_id");
            referenceId = detail.toString();
        }
        // Read from the detail object in both branches, not from the merged reference.
        viewModule = JSONData.getInt(detail, ChatConstants.GRP_VIEW_TYPE);

        // Support threads carry no title either; they show the other participant as well
        if (type == ChatConstants.CHAT_THREAD_TYPE_ONE_TO_ONE || title.length() == 0) {
            JSONArray array = JSONData.getJSONArray(thread, "participants");
            // The first participant whose id is non-empty and differs from the stored user id
            // supplies the title and image. If none qualifies, the thread's own values stay, so an
            // untitled thread keeps an empty title.
            for (int i = 0; i < array.length(); i++) {
                JSONObject user = JSONData.getJSONObject(array.optJSONObject(i), context.getString(R.string.user_id));
                String userId = JSONData.getString(user, context.getString(R.string.id));
                if (userId.length() > 0 && !userId.equals(ChatPrefences.getUserId(context))) {
                    title = JSONData.getString(user, context.getString(R.string.name));
                    image = JSONData.getString(user, context.getString(R.string.image));
                    break;
                }
            }
        }
        // This runs after the participant lookup, so for non-admins it overrides any title found
        // there.
        if (module == 30 && !ChatPrefences.isUserAdmin(context)) {
            title = "Support";
        }
    }

    /**
     * Case images from the reference's attachments (type, path, description, date).
     */
    public ArrayList<CaseMediaModel> getAttachmentList() {
        ArrayList<CaseMediaModel> list = new ArrayList<>();
        try {
            // referenceId is parsed on every call. Null or malformed text lands in the catch and
            // gives back the images added so far, or an empty list.
            JSONArray array = JSONData.getJSONArray(new JSONObject(referenceId), ChatConstants.GRP_ATTACHMENTS);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // The local path is left empty because only the server url is known.
                list.add(new CaseMediaModel("", JSONData.getString(object, ChatConstants.GRP_ATTCH_PATH),
                        JSONData.getString(object, ChatConstants.GRP_ATTCH_DESCRIPTION),
                        JSONData.getString(object, ChatConstants.GRP_ATTCH_DATE)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    /** Id of the user, member or case the thread is about. */
    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /** The reference's data as JSON text. */
    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public int getViewModule() {
        return viewModule;
    }

    public void setViewModule(int viewModule) {
        this.viewModule = viewModule;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    public void setLastMessageDate(String lastMessageDate) {
        this.lastMessageDate = lastMessageDate;
    }

    public int getLastMsgAttachment() {
        return lastMsgAttachment;
    }

    public void setLastMsgAttachment(int lastMsgAttachment) {
        this.lastMsgAttachment = lastMsgAttachment;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }
}
