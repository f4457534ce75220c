/*
 * Sets up the chat screen for one-to-one, group and support threads on top of RoomChatActivity,
 * which supplies the views, the message list and roomsDbAdapter. The header first takes its name
 * and picture from the intent extras. setUpView then replaces them with the stored room's title
 * and image where present, and clears the thread's unread count. The thread type chooses the
 * adapter's layout. The "updated_module" extra decides which header buttons show.
 */
package com.rallelin.chatlibrary.view;

import android.view.View;

import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.adapter.ChatAdapter;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;

import java.sql.SQLException;

/**
 * Chat screen of one-to-one, group and support threads: message bubbles with the thread's name
 * and picture in the header.
 */
public class SimpleChatActivity extends RoomChatActivity {

    @Override
    protected void initView() {
        txtRoomName.setText(getIntent().getStringExtra("threadName"));
        loadRoomImage(getIntent().getStringExtra("threadImage"));
    }

    @Override
    protected void setRecyclerAdapter() {
        // A missing "threadType" extra reads as 2. Any type other than CHAT_THREAD_TYPE_ONE_TO_ONE
        // makes the adapter a group one.
        boolean isGroup = getIntent().getIntExtra("threadType", 2) != ChatConstants.CHAT_THREAD_TYPE_ONE_TO_ONE;
        chatRecycler.setAdapter(new ChatAdapter(this, chatList, isGroup, this));
    }

    /**
     * Updates the header from the stored room: cases (module 27) get the info button, and the
     * case's creator can edit it; an admin in a support thread gets the call button.
     */
    @Override
    protected void setUpView() {
        // A missing extra reads as 0, which hides both header icons and skips the detail call.
        int module = getIntent().getIntExtra("updated_module", 0);
        String threadId = ChatPrefences.getThreadId(this);
        ChatRoomModel room = null;
        // If open or the read throws, room stays null and the header keeps the intent's name and
        // picture.
        try {
            roomsDbAdapter.open();
            room = roomsDbAdapter.getRoomData(threadId, false);
            roomsDbAdapter.clearUnreadCount(threadId);
            roomsDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // With module 5 the stored room is ignored. An empty stored title or image also keeps the
        // intent's value.
        if (room != null && module != 5) {
            if (room.getTitle() != null && room.getTitle().length() > 0) {
                txtRoomName.setText(room.getTitle());
            }
            if (room.getImage() != null && room.getImage().length() > 0) {
                loadRoomImage(room.getImage());
            }
        }
        // The info icon needs a stored room. The edit icon below depends only on the module and
        // the admin flag.
        imgInfo.setVisibility(module == 27 && room != null ? View.VISIBLE : View.GONE);
        imgEdit.setVisibility(module == 27 && ChatPrefences.isUserAdmin(this) ? View.VISIBLE : View.GONE);
        if (module == 30 && ChatPrefences.isUserAdmin(this) && threadId != null) {
            callUserDetailApi(threadId);
        }
    }

    private void loadRoomImage(String image) {
        // The stored image is a path appended to the api base. A null or empty path passes null,
        // so the logo is shown instead.
        ChatConstants.loadImage(this, imgRoom, image != null && image.length() > 0 ? ChatPrefences.getApi(this) + image : null,
                getResources().getDrawable(R.drawable.logo), getResources().getDrawable(R.drawable.logo), false);
    }

    @Override
    protected void setUpDeleteMode(boolean isOpen) {
        // The selection is cleared only when delete mode closes. instanceof also rejects a null
        // adapter.
        if (!isOpen && chatRecycler.getAdapter() instanceof ChatAdapter) {
            ((ChatAdapter) chatRecycler.getAdapter()).clearSelection();
        }
    }

    /**
     * Messages that arrived while the thread was open count as read.
     */
    @Override
    public void onPause() {
        // Runs after super. A null thread id skips the database entirely.
        super.onPause();
        String threadId = ChatPrefences.getThreadId(this);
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
