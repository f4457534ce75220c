/*
 * Holds one chat message and converts it between server JSON and fields. setModelData fills the
 * fields from a received message: it resolves the thread id, sender, deleted state and attachment,
 * and checks the device for a saved copy of the attachment. getSendObject goes the other way and
 * builds the outgoing payload from the stored fields. Both methods read their JSON keys from
 * string resources through the given Context. setPostByObj also refreshes userName from the JSON
 * it receives.
 */
package com.rallelin.chatlibrary.model;

import android.content.Context;

import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.JSONData;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One chat message, as received from the server or stored in the local messages table. Rows are
 * keyed by the temp id the sender gave the message.
 */
public class ChatModel {

    private String messageId;
    private String messageTempId;
    private String threadId;
    private String message;
    /**
     * Chat is the default, and setModelData also stores a type of 0 as chat.
     */
    private int chatType = ChatConstants.THREAD_MESSAGE_TYPE_CHAT;
    private String postBy;
    private String postByObj;
    private String userName;
    private String userImage;
    private String createdAt;
    private int messageStatus;
    private boolean deleted;
    private int inComing;
    private String attachment;
    private String attachPath;
    /**
     * -1 means the message has no attachment.
     */
    private int attachType = -1;
    private String attachLocalPath;
    /**
     * Stays "not downloaded" until setModelData finds a file on the device.
     */
    private int attachDownloadState = ChatConstants.ATTACHMENT_NOT_DOWNLOADED;
    private boolean selectedForDelete;

    /**
     * Fills the model from a message of the server (broadCastedMessage or messageSynced).
     */
    public void setModelData(Context context, JSONObject object) {
        messageId = JSONData.getString(object, context.getString(R.string.id));
        messageTempId = JSONData.getString(object, context.getString(R.string._temp_id));
        // An empty temp id is replaced by the server id, so the key of the row is always set.
        if (messageTempId.length() == 0) {
            messageTempId = messageId;
        }

        // The thread comes as an object in broadcasts and may come as a plain id in syncs
        Object thread = object.opt(context.getString(R.string.chat_thread_id));
        if (thread instanceof JSONObject) {
            threadId = JSONData.getString((JSONObject) thread, context.getString(R.string.id));
        } else {
            threadId = JSONData.getString(object, context.getString(R.string.chat_thread_id));
        }

        message = JSONData.getString(object, context.getString(R.string.msg_comment));
        int type = JSONData.getInt(object, context.getString(R.string.msg_type));
        // A type of 0 becomes a chat message. Any other value, such as a log line, is kept as
        // sent.
        chatType = type == 0 ? ChatConstants.THREAD_MESSAGE_TYPE_CHAT : type;
        messageStatus = JSONData.getInt(object, context.getString(R.string.status));
        deleted = JSONData.getBoolean(object, "is_deleted");
        createdAt = JSONData.getString(object, "created_at");
        // When created_at is empty, the updated-at value is used as the message time.
        if (createdAt.length() == 0) {
            createdAt = JSONData.getString(object, context.getString(R.string.updated_at));
        }

        JSONObject postByObject = JSONData.getJSONObject(object, context.getString(R.string.post_by));
        postBy = JSONData.getString(postByObject, context.getString(R.string.id));
        userName = JSONData.getString(postByObject, context.getString(R.string.name));
        userImage = JSONData.getString(postByObject, context.getString(R.string.image));
        // The whole sender object is kept as text next to the three fields taken from it.
        postByObj = postByObject.toString();
        // A message posted by the stored user counts as outgoing (FALSE). A message from anyone
        // else counts as incoming (TRUE).
        inComing = postBy.equals(ChatPrefences.getUserId(context)) ? ChatConstants.FALSE : ChatConstants.TRUE;

        // This runs after the text has been read, so a deleted message never shows its original
        // content.
        if (deleted) {
            message = "This message was deleted.";
        }

        // The attachment type and paths are reset first, so a model reused for a message without
        // an attachment keeps none from an earlier call.
        attachType = -1;
        attachment = null;
        attachPath = null;
        attachLocalPath = null;
        // Skips a missing key and an explicit JSON null alike.
        if (object.has(context.getString(R.string.attachment)) && !object.isNull(context.getString(R.string.attachment))) {
            JSONObject attachObject = JSONData.getJSONObject(object, context.getString(R.string.attachment));
            setAttachment(attachObject.toString());
            attachPath = JSONData.getString(attachObject, context.getString(R.string.path));
            attachType = JSONData.getInt(attachObject, context.getString(R.string.attach_type));
            String localPath = JSONData.getString(attachObject, context.getString(R.string.local_path));
            // The sender's own copy is used when it is on this device, otherwise a copy saved
            // earlier under the chat folders
            if (localPath.length() == 0 || !new File(localPath).exists()) {
                // An empty server path gives no candidate file, so the local path stays empty.
                localPath = attachPath.length() > 0 ? ChatConstants.getFileName(attachPath, attachType) : "";
            }
            // Checks the chosen file again. For example, if the sender's local_path does not exist
            // here and the file that getFileName builds from the server path is missing too, the
            // state becomes not downloaded and attachLocalPath stays null.
            if (localPath.length() > 0 && new File(localPath).exists()) {
                attachLocalPath = localPath;
                attachDownloadState = ChatConstants.ATTACHMENT_DOWNLOADED;
            } else {
                attachDownloadState = ChatConstants.ATTACHMENT_NOT_DOWNLOADED;
            }
        }
    }

    /**
     * The message object of broadCastMessage, used to send a stored message again.
     */
    public JSONObject getSendObject(Context context, String conferenceId, int module) {
        // A JSONException stops the filling, and the object is returned with only the keys put
        // before it.
        JSONObject data = new JSONObject();
        try {
            data.put(context.getString(R.string.conferenceIdKey), conferenceId);
            data.put(context.getString(R.string.chat_thread_id), threadId);
            data.put(context.getString(R.string.post_by), postBy);
            data.put(context.getString(R.string.module), module);
            if (attachment != null && attachment.length() > 0) {
                // The stored attachment text is parsed back into an object. If that text is
                // malformed, the message, temp id and type are left out of the payload.
                data.put(context.getString(R.string.attachment), new JSONObject(attachment));
            }
            data.put(context.getString(R.string.msg_comment), message);
            // The stored temp id is reused, so the payload carries the same key as the stored
            // message.
            data.put(context.getString(R.string._temp_id), messageTempId);
            data.put(context.getString(R.string.msg_type), chatType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageTempId() {
        return messageTempId;
    }

    public void setMessageTempId(String messageTempId) {
        this.messageTempId = messageTempId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** 1 is a chat message, 2 a log line (participant changes and the like). */
    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getPostBy() {
        return postBy;
    }

    public void setPostBy(String postBy) {
        this.postBy = postBy;
    }

    public String getPostByObj() {
        return postByObj;
    }

    /** Sender as JSON: id, name and image. */
    public void setPostByObj(String postByObj) {
        this.postByObj = postByObj;
        // When the text cannot be parsed, postByObj still keeps it, userName keeps its earlier
        // value and the error is only printed.
        try {
            JSONObject object = new JSONObject(postByObj);
            // Only the name is refreshed; postBy and userImage are left as they are.
            userName = JSONData.getString(object, "name");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /** 1 sent, 2 delivered, 3 read, 4 sending (not yet confirmed by the server). */
    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /** 1 for messages of other users, 0 for the user's own. */
    public int isInComing() {
        return inComing;
    }

    public void setInComing(int inComing) {
        this.inComing = inComing;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
    }

    /** ChatConstants.IMAGE, VIDEO or DOCUMENT; -1 without attachment. */
    public int getAttachType() {
        return attachType;
    }

    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public String getAttachLocalPath() {
        return attachLocalPath;
    }

    public void setAttachLocalPath(String attachLocalPath) {
        this.attachLocalPath = attachLocalPath;
    }

    public int getAttachDownloadState() {
        return attachDownloadState;
    }

    public void setAttachDownloadState(int attachDownloadState) {
        this.attachDownloadState = attachDownloadState;
    }

    public boolean isSelectedForDelete() {
        return selectedForDelete;
    }

    public void setSelectedForDelete(boolean selectedForDelete) {
        this.selectedForDelete = selectedForDelete;
    }
}
