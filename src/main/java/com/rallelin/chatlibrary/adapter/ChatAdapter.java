/*
 * Binds each ChatModel of a shared list into one row layout, choosing at bind time between a day
 * header, a centred log line and a left or right bubble with sender, text, time with send status,
 * and attachment. Delete selection is stored on the models themselves: toggleSelection flips a
 * model's flag, redraws that row and tells the ChatLongPress listener whether any selection
 * remains, and clearSelection resets every flag. bindAttachment is public and static and takes the
 * views as arguments, so it does not depend on this adapter's holders.
 */
package com.rallelin.chatlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.callback.ChatLongPress;
import com.rallelin.chatlibrary.model.ChatModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.DateUtils;
import com.rallelin.chatlibrary.view.ViewImageInDetail;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Messages of a chat thread as bubbles: others' on the left, the user's own on the right, log
 * lines in the middle. A long press on an own message starts the delete selection; while
 * messages are selected, a tap selects or unselects one more.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {

    private final Context mContext;
    /**
     * Held by reference; the owner has to notify the adapter after changing it, and selection
     * flags are written onto these same models.
     */
    private final ArrayList<ChatModel> list;
    private final ChatLongPress chatLongPress;
    private final boolean isGroup;

    /**
     * @param isGroup shows the sender's name on messages of other users
     */
    public ChatAdapter(Context context, ArrayList<ChatModel> list, boolean isGroup, ChatLongPress chatLongPress) {
        this.mContext = context;
        this.list = list;
        this.isGroup = isGroup;
        this.chatLongPress = chatLongPress;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MessageHolder holder, int position) {
        final ChatModel model = list.get(position);

        // The day is shown above the first message of each day
        String day = DateUtils.getBubbleDate(model.getCreatedAt());
        // Compares the formatted day of this and the previous message; e.g. messages at 09:00 and
        // 18:00 on the same day give equal strings, so only the first of them shows the header.
        boolean newDay = position == 0 || !day.equals(DateUtils.getBubbleDate(list.get(position - 1).getCreatedAt()));
        // An empty day string hides the header even on a new day; visibility is always set so a
        // recycled row drops an old header.
        holder.txtDate.setVisibility(newDay && day.length() > 0 ? View.VISIBLE : View.GONE);
        holder.txtDate.setText(day);

        // Log rows return before the bubble is bound, so the bubble is only hidden.
        if (model.getChatType() == ChatConstants.THREAD_MESSAGE_TYPE_LOG) {
            holder.txtLog.setVisibility(View.VISIBLE);
            holder.txtLog.setText(model.getMessage());
            holder.bubble.setVisibility(View.GONE);
            return;
        }
        // A recycled holder may come from a log row, so both views are reset here.
        holder.txtLog.setVisibility(View.GONE);
        holder.bubble.setVisibility(View.VISIBLE);

        // isInComing is compared with ChatConstants.TRUE, so it is a flag value rather than a
        // boolean.
        boolean isIncoming = model.isInComing() == ChatConstants.TRUE;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.bubble.getLayoutParams();
        // The existing params object is changed and set again so the new gravity takes effect.
        params.gravity = isIncoming ? Gravity.START : Gravity.END;
        holder.bubble.setLayoutParams(params);
        holder.bubble.setBackgroundResource(isIncoming ? R.drawable.chat_bubble_in : R.drawable.chat_bubble_out);
        // Selected rows get a translucent tint across the whole row; every other row is reset to
        // transparent for recycling.
        holder.rowContainer.setBackgroundColor(model.isSelectedForDelete() ? Color.parseColor("#553F51B5") : Color.TRANSPARENT);

        // Sender names show only on other users' messages in group threads.
        holder.txtSender.setVisibility(isIncoming && isGroup ? View.VISIBLE : View.GONE);
        holder.txtSender.setText(model.getUserName());

        // A message with no text, such as an attachment alone, hides the text view.
        holder.txtMessage.setVisibility(model.getMessage() != null && model.getMessage().length() > 0 ? View.VISIBLE : View.GONE);
        holder.txtMessage.setText(model.getMessage());
        // Deleted messages are drawn in italics with whatever text the model holds.
        holder.txtMessage.setTypeface(null, model.isDeleted() ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL);

        String time = DateUtils.getMessageTime(model.getCreatedAt());
        // Own messages get the status after two spaces, e.g. a time text T with
        // MESSAGE_STATUS_READ shows "T  Read".
        holder.txtTime.setText(isIncoming ? time : time + "  " + getStatus(model.getMessageStatus()));

        // Runs for every non-log row, and hides both attachment views first.
        bindAttachment(mContext, model, holder.imgAttachment, holder.txtFile);

        holder.bubble.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                toggleSelection(holder.getAdapterPosition());
                return true;
            }
        });
        holder.bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain tap does nothing until some message is selected; then taps add or remove
                // messages.
                if (hasSelection()) {
                    toggleSelection(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Any status not matched, including unknown codes, shows as Sent.
     */
    private String getStatus(int status) {
        switch (status) {
            case ChatConstants.MESSAGE_STATUS_SENDING:
                return "Sending";
            case ChatConstants.MESSAGE_STATUS_DELIVERED:
                return "Delivered";
            case ChatConstants.MESSAGE_STATUS_READ:
                return "Read";
            default:
                return "Sent";
        }
    }

    /**
     * Only the user's own messages that are not deleted can be selected for deletion.
     */
    private void toggleSelection(int position) {
        // A position of -1 means the row has left the adapter, so nothing is toggled.
        if (position < 0) return;
        ChatModel model = list.get(position);
        // Incoming messages, deleted ones and those without a message id cannot be selected.
        if (model.isInComing() == ChatConstants.TRUE || model.isDeleted() || model.getMessageId() == null
                || model.getMessageId().length() == 0) {
            return;
        }
        model.setSelectedForDelete(!model.isSelectedForDelete());
        notifyItemChanged(position);
        // The listener gets whether any selection remains, e.g. unselecting the only selected
        // message reports false.
        chatLongPress.onLongPress(hasSelection(), position);
    }

    /**
     * Scans the whole list on each call, so each tap costs time linear in the number of messages.
     */
    private boolean hasSelection() {
        for (ChatModel model : list) {
            if (model.isSelectedForDelete()) return true;
        }
        return false;
    }

    /** Unselects all messages (delete mode closed). */
    public void clearSelection() {
        for (ChatModel model : list) {
            model.setSelectedForDelete(false);
        }
        // A full refresh, since any row may have been selected.
        notifyDataSetChanged();
    }

    /**
     * Shows an image attachment as a picture and other files by name. A tap opens the image full
     * screen, or the file from this device when it is there and from the server otherwise.
     */
    public static void bindAttachment(final Context context, final ChatModel model, ImageView imgAttachment, TextView txtFile) {
        // Both views are hidden first so a recycled row never keeps an earlier attachment.
        imgAttachment.setVisibility(View.GONE);
        txtFile.setVisibility(View.GONE);
        // Deleted messages and messages without a server path show no attachment, even when a
        // local file exists.
        if (model.isDeleted() || model.getAttachPath() == null || model.getAttachPath().length() == 0) {
            return;
        }
        // The local file is chosen only when the recorded path still exists; this is checked once
        // per bind and reused by the tap handlers.
        final boolean isLocal = model.getAttachLocalPath() != null && new File(model.getAttachLocalPath()).exists();
        // Any attach type other than IMAGE is shown as a file name.
        if (model.getAttachType() == ChatConstants.IMAGE) {
            imgAttachment.setVisibility(View.VISIBLE);
            if (isLocal) {
                Glide.with(imgAttachment).load(new File(model.getAttachLocalPath())).into(imgAttachment);
            } else {
                // Remote images load through ChatConstants.loadImage with the placeholder drawable
                // passed for both drawable arguments.
                ChatConstants.loadImage(context, imgAttachment, model.getAttachPath(), context.getResources().getDrawable(R.drawable.place_holder_image),
                        context.getResources().getDrawable(R.drawable.place_holder_image), false);
            }
            imgAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer takes a JSON array of image entries; here it holds one entry with
                    // the path and whether it is local.
                    JSONArray array = new JSONArray();
                    try {
                        JSONObject object = new JSONObject();
                        object.put(context.getString(R.string.imageUrl), isLocal ? model.getAttachLocalPath() : model.getAttachPath());
                        object.put(context.getString(R.string.isLocalPathAvailable), isLocal);
                        array.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(context, ViewImageInDetail.class);
                    intent.putExtra(ViewImageInDetail.IMAGE_ARRAY, array.toString());
                    intent.putExtra(ViewImageInDetail.IS_FROM_CHAT, true);
                    context.startActivity(intent);
                    // The transition override needs an Activity; with any other context the
                    // default animation is used.
                    if (context instanceof Activity) {
                        ((Activity) context).overridePendingTransition(R.anim.animation, R.anim.animation2);
                    }
                }
            });
        } else {
            txtFile.setVisibility(View.VISIBLE);
            // The label is the file name derived from the server path.
            txtFile.setText(ChatConstants.getFileName(model.getAttachPath()));
            txtFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLocal) {
                        File file = new File(model.getAttachLocalPath());
                        // Opens the local file, passing its containing folder as well.
                        ChatConstants.openFile(context, file.getPath(), file.getParentFile());
                    } else {
                        String path = model.getAttachPath();
                        // A server path starting with a slash is prefixed with
                        // ChatPrefences.getApi, e.g. /files/a.pdf becomes that value followed by
                        // /files/a.pdf, while any other path is opened as is.
                        ChatConstants.openUrl(context, path.startsWith("/") ? ChatPrefences.getApi(context) + path : path);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One holder type serves every row; each part exists in every row and is shown or hidden per
     * message.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {
        LinearLayout rowContainer, bubble;
        TextView txtDate, txtLog, txtSender, txtFile, txtMessage, txtTime;
        ImageView imgAttachment;

        MessageHolder(View itemView) {
            super(itemView);
            rowContainer = itemView.findViewById(R.id.rowContainer);
            bubble = itemView.findViewById(R.id.bubble);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtLog = itemView.findViewById(R.id.txtLog);
            txtSender = itemView.findViewById(R.id.txtSender);
            txtFile = itemView.findViewById(R.id.txtFile);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtTime = itemView.findViewById(R.id.txtTime);
            imgAttachment = itemView.findViewById(R.id.imgAttachment);
        }
    }
}
