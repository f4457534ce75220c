/*
 * Shows a stored wall post found by the intent's "threadId". setData reads it from RoomsDbAdapter
 * and fills the views. When the post is not stored, the screen shows its no-data text and asks the
 * shared ChatService for a thread sync. It registers itself as the list callback, so
 * onThreadListReceived can try setData again. The comments button opens RoomChatActivity in wall
 * view for the loaded post. onDestroy detaches the callback it set.
 */
package com.rallelin.chatlibrary.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.chat.ChatListCallback;
import com.rallelin.chatlibrary.chat.ChatService;
import com.rallelin.chatlibrary.chat.ChatServiceInstance;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;

import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A wall post (opened from its notification): picture, text, like and comment counts, and the
 * button to its comments. A post not stored yet is synced first and shown when the sync ends.
 */
public class WallPostDetailActivity extends AppCompatActivity implements View.OnClickListener, ChatListCallback {

    private TextView txtTitle, txtDesc, txtCounts, txtNoData;
    private ImageView imgPost;
    /**
     * Null until setData finds the post. onResume and the comments button do nothing while it is
     * null.
     */
    private ChatRoomModel model;
    /**
     * Set only when the first load failed, so onDestroy detaches only a callback this screen
     * registered.
     */
    private ChatService chatService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_post_detail);
        txtTitle = findViewById(R.id.txtTitle);
        txtDesc = findViewById(R.id.txtDesc);
        txtCounts = findViewById(R.id.txtCounts);
        txtNoData = findViewById(R.id.txtNoData);
        imgPost = findViewById(R.id.imgPost);
        findViewById(R.id.imgBack).setOnClickListener(this);
        findViewById(R.id.btnComments).setOnClickListener(this);

        if (!setData()) {
            // Not stored yet: ask the server for the rooms and show the post when they arrive
            txtNoData.setVisibility(View.VISIBLE);
            // Without a service no sync is sent, and the no-data text stays as it is.
            chatService = ChatServiceInstance.getInstance().getChatService();
            if (chatService != null) {
                chatService.setChatListCallbackImpl(this);
                // The module defaults to 27 when the extra is missing. The same default is used
                // when opening comments.
                chatService.threadSyncEmit(getIntent().getIntExtra("updated_module", 27), ChatPrefences.isUserAdmin(this));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads once the post is loaded, so the counts change after returning from the
        // comments. On first start this repeats the read onCreate just made.
        if (model != null) setData();
    }

    /** Shows the stored post; false when it is not stored. */
    private boolean setData() {
        // If open or the read throws, model keeps its previous value, so a first failed read
        // returns false.
        try {
            RoomsDbAdapter dbAdapter = new RoomsDbAdapter(this);
            dbAdapter.open();
            model = dbAdapter.getRoomData(getIntent().getStringExtra("threadId"), false);
            dbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (model == null) return false;

        txtNoData.setVisibility(View.GONE);
        txtTitle.setText(model.getTitle());
        txtDesc.setText(model.getDesc());
        txtCounts.setText(model.getLikesCount() + " Likes  \u00b7  " + model.getCommentsCount() + " Comments");
        // The image path is appended to the api base. An empty or null path hides the image view.
        if (model.getImage() != null && model.getImage().length() > 0) {
            imgPost.setVisibility(View.VISIBLE);
            ChatConstants.loadImage(this, imgPost, ChatPrefences.getApi(this) + model.getImage(), getResources().getDrawable(R.drawable.place_holder_image),
                    getResources().getDrawable(R.drawable.place_holder_image), false);
        } else {
            imgPost.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        } else if (v.getId() == R.id.btnComments && model != null) {
            // Passes the stored thread's id, ref id, title, image and type so the comments screen
            // opens the same thread.
            startActivity(RoomChatActivity.getIntent(this, model.getThreadId(), model.getRefId(), model.getTitle(), model.getImage(),
                    model.getType(), getIntent().getIntExtra("updated_module", 27), ChatConstants.CHAT_VIEW_TYPE_WALL));
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    protected void onDestroy() {
        if (chatService != null) {
            // Stops the service from calling back into a destroyed activity.
            chatService.setChatListCallbackImpl(null);
        }
        super.onDestroy();
    }

    @Override
    public void onThreadListReceived(JSONArray threadList, String source) {
        // Any thread list triggers a new read. If the post is still missing, the no-data text
        // changes to a final message.
        if (model == null && !setData()) {
            txtNoData.setText("This post is not available.");
        }
    }

    /**
     * Only the thread list matters here. The other callbacks are left empty.
     */
    @Override
    public void onThreadCreated(JSONObject newThread) {
    }

    @Override
    public void onMessageReceived(ChatRoomModel chatRoomModel) {
    }

    @Override
    public void onError(JSONObject errorMessage) {
    }

    @Override
    public void onMessageDeleted(String threadId, boolean isClearAll) {
    }

    @Override
    public void isConnected(boolean isConnected) {
    }

    @Override
    public void onMessageReceivedNewThread() {
    }
}
