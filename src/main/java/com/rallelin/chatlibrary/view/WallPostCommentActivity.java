/*
 * Shows a wall post's comments in RoomChatActivity's views, using CommentAdapter. The header is
 * labelled "Comments" and shows the post's name and picture from the intent. setUpView replaces
 * the name with the stored title and puts the like and comment counts in the button bar. Opening
 * and pausing the screen both clear the thread's unread count.
 */
package com.rallelin.chatlibrary.view;

import android.view.View;

import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.adapter.CommentAdapter;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;

import java.sql.SQLException;

/**
 * Comments of a wall post: the post's title in the header, its like and comment counts above
 * the input, and the comments as a list.
 */
public class WallPostCommentActivity extends RoomChatActivity {

    @Override
    protected void initView() {
        txtRoomLable.setVisibility(View.VISIBLE);
        txtRoomLable.setText("Comments");
        txtRoomName.setText(getIntent().getStringExtra("threadName"));
        // Same image rule as elsewhere: a non-empty "threadImage" is appended to the api base, and
        // anything else falls back to the logo.
        ChatConstants.loadImage(this, imgRoom, getIntent().getStringExtra("threadImage") != null && getIntent().getStringExtra("threadImage").length() > 0
                        ? ChatPrefences.getApi(this) + getIntent().getStringExtra("threadImage") : null,
                getResources().getDrawable(R.drawable.logo), getResources().getDrawable(R.drawable.logo), false);
        // Comments are drawn on white instead of the chat background.
        chatRecycler.setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    @Override
    protected void setRecyclerAdapter() {
        chatRecycler.setAdapter(new CommentAdapter(this, chatList, this));
    }

    @Override
    protected void setUpView() {
        String threadId = ChatPrefences.getThreadId(this);
        ChatRoomModel room = null;
        // A database failure leaves room null, which hides the counts bar below.
        try {
            roomsDbAdapter.open();
            room = roomsDbAdapter.getRoomData(threadId, false);
            roomsDbAdapter.clearUnreadCount(threadId);
            roomsDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (room != null) {
            if (room.getTitle() != null && room.getTitle().length() > 0) {
                txtRoomName.setText(room.getTitle());
            }
            linButtonContainer.setVisibility(View.VISIBLE);
            // A stored post with 3 likes and 5 comments reads "3 Likes  ·  5 Comments".
            txtComment.setText(room.getLikesCount() + " Likes  \u00b7  " + room.getCommentsCount() + " Comments");
        } else {
            linButtonContainer.setVisibility(View.GONE);
        }
        // Both header icons stay hidden here, whatever the module.
        imgInfo.setVisibility(View.GONE);
        imgEdit.setVisibility(View.GONE);
    }

    @Override
    protected void setUpDeleteMode(boolean isOpen) {
        // Clears the adapter's selection only when delete mode closes and a CommentAdapter is set.
        if (!isOpen && chatRecycler.getAdapter() instanceof CommentAdapter) {
            ((CommentAdapter) chatRecycler.getAdapter()).clearSelection();
        }
    }

    /**
     * Messages that arrived while the thread was open count as read.
     */
    @Override
    public void onPause() {
        super.onPause();
        String threadId = ChatPrefences.getThreadId(this);
        // A missing thread id skips the unread reset.
        if (threadId == null) return;
        try {
            roomsDbAdapter.open();
            roomsDbAdapter.clearUnreadCount(threadId);
            roomsDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceivedNewThread() {
    }
}
