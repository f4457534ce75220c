/*
 * Binds each ChatModel in the shared list to a comment row and runs a selection mode for deleting
 * own comments. A long press toggles a row's selectedForDelete flag through toggleSelection. Once
 * any row is selected, a plain tap toggles rows too. Every toggle redraws that row and tells
 * ChatLongPress whether any selection remains. The selection lives on the models themselves, so
 * the caller's list and clearSelection see the same state, and attachment drawing is handed to
 * ChatAdapter.bindAttachment.
 */
package com.rallelin.chatlibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.callback.ChatLongPress;
import com.rallelin.chatlibrary.model.ChatModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.DateUtils;

import java.util.ArrayList;

/**
 * Comments of a wall post: each with the commenter's picture, name and time. A long press on an
 * own comment starts the delete selection.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

    private final Context mContext;
    private final ArrayList<ChatModel> list;
    private final ChatLongPress chatLongPress;

    public CommentAdapter(Context context, ArrayList<ChatModel> list, ChatLongPress chatLongPress) {
        this.mContext = context;
        this.list = list;
        this.chatLongPress = chatLongPress;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CommentHolder holder, int position) {
        ChatModel model = list.get(position);
        // A message counts as the user's own when its incoming flag equals ChatConstants.FALSE;
        // own rows show "You" and the stored user picture instead of the sender's name and
        // picture.
        boolean isOwn = model.isInComing() == ChatConstants.FALSE;
        holder.txtSender.setText(isOwn ? "You" : model.getUserName());
        holder.txtTime.setText(DateUtils.getMessageTime(model.getCreatedAt()));
        // Hidden for a null or empty message, so a comment with only an attachment takes no text
        // space.
        holder.txtMessage.setVisibility(model.getMessage() != null && model.getMessage().length() > 0 ? View.VISIBLE : View.GONE);
        holder.txtMessage.setText(model.getMessage());
        String image = isOwn ? ChatPrefences.getUserImage(mContext) : model.getUserImage();
        ChatConstants.loadImage(mContext, holder.imgUser, image, mContext.getResources().getDrawable(R.drawable.place_holder_image),
                mContext.getResources().getDrawable(R.drawable.place_holder_image), true);
        ChatAdapter.bindAttachment(mContext, model, holder.imgAttachment, holder.txtFile);
        // Selected rows get a translucent tint and others white; this runs on every bind because a
        // recycled row keeps its last background.
        holder.rowContainer.setBackgroundColor(model.isSelectedForDelete() ? Color.parseColor("#553F51B5") : Color.WHITE);

        holder.rowContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Uses the holder's current adapter position rather than the bound one, which can
                // be stale after inserts or removals; toggleSelection drops the negative position
                // given for a detached holder.
                toggleSelection(holder.getAdapterPosition());
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
        holder.rowContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps act only while selection mode is open, that is while at least one model is
                // selected.
                if (hasSelection()) {
                    toggleSelection(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Flips one row's delete selection, repaints that row and tells the callback whether selection
     * mode is still open.
     */
    private void toggleSelection(int position) {
        if (position < 0) return;
        ChatModel model = list.get(position);
        // Incoming comments, already deleted ones and comments with no server message id yet
        // cannot be selected, so the toggle is ignored for them.
        if (model.isInComing() == ChatConstants.TRUE || model.isDeleted() || model.getMessageId() == null
                || model.getMessageId().length() == 0) {
            return;
        }
        model.setSelectedForDelete(!model.isSelectedForDelete());
        notifyItemChanged(position);
        // hasSelection runs after the flip, so unselecting the last selected row reports false,
        // e.g. tapping the only selected row again gives onLongPress(false, position).
        chatLongPress.onLongPress(hasSelection(), position);
    }

    /**
     * Scans the whole list, and it runs on every tap while selecting and on every toggle.
     */
    private boolean hasSelection() {
        for (ChatModel model : list) {
            if (model.isSelectedForDelete()) return true;
        }
        return false;
    }

    /** Unselects all comments (delete mode closed). */
    public void clearSelection() {
        for (ChatModel model : list) {
            model.setSelectedForDelete(false);
        }
        // Redraws every row, since any of them may have been tinted.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        LinearLayout rowContainer;
        ImageView imgUser, imgAttachment;
        TextView txtSender, txtTime, txtMessage, txtFile;

        CommentHolder(View itemView) {
            super(itemView);
            rowContainer = itemView.findViewById(R.id.rowContainer);
            imgUser = itemView.findViewById(R.id.imgUser);
            imgAttachment = itemView.findViewById(R.id.imgAttachment);
            txtSender = itemView.findViewById(R.id.txtSender);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtFile = itemView.findViewById(R.id.txtFile);
        }
    }
}
