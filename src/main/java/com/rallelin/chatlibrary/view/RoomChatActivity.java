/*
 * Base screen for a single chat thread. It works out the thread for the reference id in the
 * launching intent, shows that thread's messages from the local database in a RecyclerView, pages
 * older messages from the database or the shared ChatService socket, and sends text and uploaded
 * attachments. Control runs from onCreate through connectSocket, which registers this activity as
 * the service's message, list and connection callback, then checkAndAsignThread. That either asks
 * the server for a thread (the answer comes back in onThreadCreated) or calls
 * saveThreadAndInitChat and initChat. chatList is the shared in-memory list, and its indexes are
 * passed straight to adapter notifications. Subclasses provide the adapter, extra views and
 * delete-mode handling through the abstract hooks.
 */
package com.rallelin.chatlibrary.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.user.customwidgets.MediaDialog;
import com.example.user.customwidgets.MediaSelctionClick;
import com.example.user.customwidgets.SelectedData;
import com.example.user.customwidgets.SelectedItemModel;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.adapter.CommentAdapter;
import com.rallelin.chatlibrary.api.GetUserDetail;
import com.rallelin.chatlibrary.api.SaveAttchmentTask;
import com.rallelin.chatlibrary.api.UploadAttachments;
import com.rallelin.chatlibrary.callback.ChatLongPress;
import com.rallelin.chatlibrary.callback.FileSaveCallback;
import com.rallelin.chatlibrary.callback.OnApiCalled;
import com.rallelin.chatlibrary.chat.ChatConnectionListener;
import com.rallelin.chatlibrary.chat.ChatListCallback;
import com.rallelin.chatlibrary.chat.ChatMessage;
import com.rallelin.chatlibrary.chat.ChatService;
import com.rallelin.chatlibrary.chat.ChatServiceInstance;
import com.rallelin.chatlibrary.db.ChatMessageDbAdapter;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.db.ThreadsDBAdapter;
import com.rallelin.chatlibrary.model.ChatModel;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.model.ThreadModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.DateUtils;
import com.rallelin.chatlibrary.util.JSONData;
import com.rallelin.chatlibrary.util.PermissionUtil;
import com.vincent.filepicker.ImageCompression;
import com.vincent.filepicker.activity.ImageCropActivity;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.activity.VideoPickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * Subclasses must implement setUpView, setUpDeleteMode, setRecyclerAdapter and initView. initView
 * runs at the end of initializeViews, before any thread is known. setRecyclerAdapter runs only
 * when the recycler has no adapter yet, and setUpView runs again after every thread list, edit
 * result, initChat and onNewIntent.
 */
abstract public class RoomChatActivity extends AppCompatActivity implements View.OnClickListener, ChatMessage, ChatLongPress, MediaSelctionClick, ChatListCallback,ChatConnectionListener
{
    /**
     * Text stored as a room's last message when the message text is null or empty; see
     * updateLastMessage.
     */
    public final String ATTACHMENT = "Attachment";

    public static final String TAG = "TAG";
    public static final int CODE_FILERPICK = 101;
    public static final String ROOM_NAME_KEY = "roomName";
    /**
     * Page size put under the limit key in every messageSyncEmit payload built by getChats.
     */
    public static final int LIMIT = 20;
    /**
     * Request code for the NewCase screen opened from imgEdit; a RESULT_OK result with this code
     * reruns setUpView through setGrpData.
     */
    public static final int RESULT_CODE_UPDATE = 111;
    /**
     * Permission request code whose grant only refreshes the adapter in
     * onRequestPermissionsResult.
     */
    public final int CARD_PERM = 1221;

    /**
     * Played on the time bubble when scrolling stops (animAlphaOut) and when scrolling starts
     * (animAlphaIn).
     */
    private Animation animAlphaOut;
    private Animation animAlphaIn;
    private Uri uriContact;
    private Toolbar mainToolbar;
    private RelativeLayout deleteContainer;
    private TextView txtCancelDeletion;
    private ProgressBar progressBarDialog;
    private ImageView imgDeleteMessages, imgSendMessage, imgScrollToBtm;

    protected abstract void setUpView();

    public View txtViewProfile;
    public TextView txtComment;
    public ImageView imgInfo, imgEdit, imgContact, imgAttachment;
    public ImageView imgRoom;
    public TextView txtRoomCreated, txtRoomName, txtRoomLable;
    protected abstract void setUpDeleteMode(boolean isOpen);

    /**
     * isApiRunning is set when getChats emits a sync and cleared at the end of
     * onMessageListReceived; while it is true, scrolling to the top does not start another page
     * load. isCancelUpload stops the multi-image upload chain the next time uploadAttachment is
     * entered.
     */
    private boolean isApiRunning = false, isCancelUpload;

    public TextView txtClearChat;
    public TextView txtTimeBubble;

    private ChatMessageDbAdapter msgDbAdapter;
    public ArrayList<ChatModel> chatList;
    public RecyclerView chatRecycler;

    public EditText etChatMessage;
    public RoomsDbAdapter roomsDbAdapter;
    public ThreadsDBAdapter threadsDBAdapter;

    /**
     * viewType comes from the "viewType" extra, defaults to 1 and is forwarded to NewCase.
     * notUploadFile counts the images skipped for size in the current multi-image batch and is
     * reset by the first call of each batch.
     */
    private int viewType, notUploadFile;
    public FrameLayout imgLayout;

    private LinearLayout userContainer;
    private BroadcastReceiver networkReceiver;

    /**
     * Stopped in onDestroy if set.
     */
    private MediaPlayer mPlayer;

    public LinearLayout sendMessageContainer, linButtonContainer;
    private MediaDialog mediaDialog;
    private ProgressDialog listRefreshDialog;

    /**
     * Filled by retrieveContactNumber from the first row of the picked contact's _ID query and
     * then used as the selection argument for the phone query.
     */
    private String contactID;
    /**
     * Holds the most recent upload task created by sendItemMessage or uploadAttachment.
     */
    private UploadAttachments uploadAttachmentsTask;
    /**
     * Set by isJoined: true only after a successful join of the current thread's room, false on
     * any other join result.
     */
    private boolean canSendAttachment = false;
    private Dialog dialog;
    private TextView txtMessage;

    /**
     * Builds the launch intent for a thread. A viewType of 2 opens WallPostCommentActivity and any
     * other value opens SimpleChatActivity. viewType itself is not stored as an extra, so onCreate
     * reads "viewType" as 1 unless the caller adds it separately.
     */
    public static Intent getIntent(Context context, String threadId, String referenceId, String threadName, String threadImage, int threadType,int updatedModule, int viewType) {

        Intent intent;
        if (viewType == 2) {
            intent = new Intent(context, WallPostCommentActivity.class);
        } else {
            intent = new Intent(context, SimpleChatActivity.class);
        }
        intent.putExtra("threadId", threadId);
        intent.putExtra("reference_id", referenceId);
        intent.putExtra("threadName", threadName);
        intent.putExtra("threadImage", threadImage);
        intent.putExtra("updated_module", updatedModule);
        intent.putExtra("threadType", threadType);
        return intent;
    }

    /**
     * Stays null until connectSocket finds a running service. Every emit in this class checks it,
     * so a message sent before then only reaches the list and the database.
     */
    private ChatService chatService;

    public static final int UPDATE_LIST_CODE = 1;
    /**
     * File whose FileProvider URI takePicture passes as the camera's output target.
     */
    private File cameraDest = null;

    /**
     * Only RESULT_OK results are handled, and super is called only in that branch. The request
     * codes match the ones used by openContact (6), NewCase (RESULT_CODE_UPDATE) and the pickers
     * opened from openMediaDialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_UPDATE:
                {
                    setGrpData();
                    break;
                }

                case 6:
                {
                    // uriContact must be set before the two retrieve calls, because both query it.
                    // If a part is missing, string concatenation writes "null": a contact "Ana"
                    // with no mobile number gives "Ana-null" in the input box.
                    uriContact = data.getData();
                    String name = retrieveContactName();
                    String phoneNumber = retrieveContactNumber();
                    etChatMessage.setText(name+"-"+phoneNumber);
                    break;
                }

                case 256:
                {
                    // A single picked image goes to square cropping into a new empty .jpg. Several
                    // images skip cropping and are uploaded one by one behind the progress dialog.
                    ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                    if (list != null && list.size() > 0) {
                        if (list.size() == 1) {
                            File dest = ChatConstants.getEmptyFile(1, ".jpg");
                            ImageCropActivity.startCropImage(this, list.get(0).getPath(), dest.getPath(), ImageCropActivity.cropTypeSquare, -1, true);
                        } else {
                            // The cancel flag from any earlier batch must be cleared, or
                            // uploadAttachment would return at once.
                            isCancelUpload = false;
                            if (dialog != null && !dialog.isShowing()) {
                                dialog.show();
                            }
                            // Starts at position 0 with total and remaining both equal to
                            // list.size(). The first argument is true, which resets the
                            // skipped-file counter for this batch.
                            uploadAttachment(true, list, 0, list.size(), list.size(), 1);
                        }
                    }
                    break;
                }
                case 512:{
                    // Only the first picked video is used. After the size check it is handed to
                    // SaveAttchmentTask, and the File that task returns is uploaded and sent as
                    // attachment type 2. The error callback is empty, so a failed save sends
                    // nothing.
                    ArrayList<VideoFile> list = data.getParcelableArrayListExtra("ResultPickVideo");
                    if (list != null && list.size() > 0) {
                        if(ChatConstants.validFileSize(this, list.get(0).getPath(), true)) {
                            new SaveAttchmentTask(this, new File(list.get(0).getPath()), true, new FileSaveCallback() {
                                @Override
                                public void onFileSaved(File finalFile) {
                                    sendItemMessage(finalFile, 2);
                                }

                                @Override
                                public void onFileSavingError() {

                                }
                            }).execute();
                        }
                    }
                    break;
                }
                case 259:
                {
                    // A result carrying one file path in the "path" extra is size-checked and
                    // uploaded as attachment type 1 with no extra copy step.
                    String path = data.getStringExtra("path");
                    if(ChatConstants.validFileSize(this, path, true)) {
                        File finalFile = new File(path);
                        sendItemMessage(finalFile, 1);
                    }
                    break;
                }

                case 768: {
                    // The picked audio list is read but not sent.
                    data.getParcelableArrayListExtra("ResultPickAudio");
                    break;
                }
                case 1024: {
                    // Same flow as the video case, using the first picked document: saved through
                    // SaveAttchmentTask with the flag false and sent as attachment type 3.
                    ArrayList<NormalFile> list = data.getParcelableArrayListExtra("ResultPickFILE");
                    if (list != null && list.size() > 0) {
                        if(ChatConstants.validFileSize(this, list.get(0).getPath(), true)) {
                            new SaveAttchmentTask(this, new File(list.get(0).getPath()), false, new FileSaveCallback() {
                                @Override
                                public void onFileSaved(File finalFile) {
                                    sendItemMessage(finalFile, 3);
                                }

                                @Override
                                public void onFileSavingError() {

                                }
                            }).execute();
                        }

                    }
                    break;
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Thin wrapper that reruns the subclass's setUpView after any change that can alter the room
     * header or view state.
     */
    private void setGrpData() {

        setUpView();
    }

    /**
     * The image URL is the API base from ChatPrefences followed directly by the thread's relative
     * image path. The logo drawable is passed for both drawable arguments of loadImage.
     */
    private void setRoomImage(String roomImage) {
        ChatConstants.loadImage(this, imgRoom, ChatPrefences.getApi(this)+roomImage, getResources().getDrawable(R.drawable.logo), getResources().getDrawable(R.drawable.logo), false);
    }

    /**
     * Reuses this instance for another thread. The list and the stored thread id are cleared, and
     * the steps of initChat are then repeated with the thread id taken directly from the new
     * intent, with no thread-table lookup and no saving. getIntent() is not replaced here, so
     * onClick, openInfoScreen and checkAndAsignThread keep reading the intent that created the
     * activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        chatList.clear();
        if(chatRecycler != null && chatRecycler.getAdapter() != null) {
            chatRecycler.getAdapter().notifyDataSetChanged();
        }
        ChatPrefences.clearThreadId(this);

        // Module 30 threads use the reference id with a "SUPPORT_" prefix, and the prefix is added
        // only once. The reference id, module, thread type, thread id, image and name all come
        // from the new intent.
        if (intent.getIntExtra("updated_module", 0) == 30 && !intent.getStringExtra("reference_id").contains("SUPPORT_")) {
            referenceId = "SUPPORT_" + intent.getStringExtra("reference_id");
        } else
            referenceId = intent.getStringExtra("reference_id");


        // The thread id must be saved before getLocalChats and updateMessageStatusEmit, because
        // both read it back from ChatPrefences.
        ChatPrefences.saveThreadId(this, intent.getStringExtra("threadId"));
        ChatPrefences.saveRefId(this, referenceId);
        ChatPrefences.saveThreadType(this, intent.getIntExtra("threadType",2));
        setRoomImage(intent.getStringExtra("threadImage"));
        txtRoomName.setText(intent.getStringExtra("threadName"));
        // The epoch date acts as the full-reload value in getLocalChats. isApicalledOnce is set
        // before the sync so that rows from the server are only saved, not appended one by one;
        // the reload in onMessageListReceived then shows them.
        getLocalChats("1970-01-01T00:00:00.000Z", false);
        updateMessageStatusEmit(ChatPrefences.getThreadId(this), null);
        isApicalledOnce = true;
        getChats(null);
        setGrpData();
    }

    protected abstract void setRecyclerAdapter();

    /**
     * The order matters. chatList and the database adapters must exist before initializeViews,
     * because the subclass initView hook runs inside it. referenceId must be resolved before
     * checkAndAsignThread, which uses it as the thread-table key. checkPermission comes last, when
     * chatRecycler exists for the Snackbar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_chat);

        listRefreshDialog = new ProgressDialog(RoomChatActivity.this);
        listRefreshDialog.setMessage("Refreshing messages");
        listRefreshDialog.setCancelable(true);

        mediaDialog = new MediaDialog(this, true, false, true, true, false, false);
        animAlphaIn = AnimationUtils.loadAnimation(this, R.anim.top_in);

        animAlphaOut = AnimationUtils.loadAnimation(this, R.anim.top_out);

        roomsDbAdapter = new RoomsDbAdapter(this);
        msgDbAdapter = new ChatMessageDbAdapter(this);
        threadsDBAdapter = new ThreadsDBAdapter(this);

        chatList = new ArrayList<>();

        initializeViews();
        setupToolbar();

        // Default 1 applies whenever the caller did not add "viewType".
        viewType = getIntent().getIntExtra("viewType",1);

        // For module 5 the profile link is shown; openInfoScreen handles that module the same way.
        if(getIntent().getIntExtra("updated_module", 0)== 5)
            txtViewProfile.setVisibility(View.VISIBLE);

        // Support chats are keyed by a prefixed reference id
        if (getIntent().getIntExtra("updated_module", 0) == 30 && !getIntent().getStringExtra("reference_id").contains("SUPPORT_")) {
            // Same prefix rule as onNewIntent: "42" becomes "SUPPORT_42", while an id that already
            // contains the prefix is left as it is.
            referenceId = "SUPPORT_" + getIntent().getStringExtra("reference_id");
        } else
            referenceId = getIntent().getStringExtra("reference_id");


        // If the service is not running yet, it is started and the callbacks are registered after
        // a 200 ms delay. If the instance is still missing by then, connectSocket registers
        // nothing and chatService stays null until this runs again.
        if (ChatServiceInstance.getInstance().getChatService() == null) {
            startService(new Intent(this, ChatService.class));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectSocket();
                }
            }, 200);
        } else {
            connectSocket();
        }

        // Runs right away, possibly before chatService is set. With a known thread id it goes
        // straight to initChat, which can show local messages without the service. A needed
        // assignThread request is dropped while chatService is null; the connection callbacks call
        // this again later.
        checkAndAsignThread(false);

        checkPermission();
    }

    /**
     * Hides the home, up and logo affordances and sets a transparent icon, so only the toolbar's
     * own layout content shows.
     */
    private void setupToolbar() {
        setSupportActionBar(mainToolbar);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setIcon(android.R.color.transparent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    protected abstract void initView();

    /**
     * Key for the thread-table lookup and the thread assignment request, and value of the
     * "reference_id" result extra. For module 30 it carries the "SUPPORT_" prefix that
     * callUserDetailApi later strips.
     */
    private String referenceId = "";
    /**
     * Binds the shared views, and every clickable one routes to onClick. initProgressbar builds
     * the upload dialog here so it exists before any picker result, and the subclass hook initView
     * runs last so it sees every bound field.
     */
    private void initializeViews() {
        mainToolbar = (Toolbar) findViewById(R.id.mainToolbar);
        deleteContainer = (RelativeLayout) findViewById(R.id.deleteContainer);
        sendMessageContainer = (LinearLayout) findViewById(R.id.sendMessageContainer);
        linButtonContainer = (LinearLayout) findViewById(R.id.linButtonContainer);
        txtCancelDeletion = (TextView) findViewById(R.id.txtCancelDeletion);
        txtComment = (TextView) findViewById(R.id.txtComment);
        imgDeleteMessages = (ImageView) findViewById(R.id.imgDeleteMessages);

        imgLayout = (FrameLayout) findViewById(R.id.imgLayout);

        chatRecycler = (RecyclerView) findViewById(R.id.chatRecycler);
        txtClearChat = (TextView) findViewById(R.id.txtClearChat);
        txtTimeBubble = (TextView) findViewById(R.id.txtTimeBubble);
        imgAttachment = (ImageView) findViewById(R.id.imgAttachment);
        imgInfo = (ImageView) findViewById(R.id.imgInfo);
        imgEdit = (ImageView) findViewById(R.id.imgEdit);
        imgContact = (ImageView) findViewById(R.id.imgContact);
        etChatMessage = (EditText) findViewById(R.id.etChatMessage);
        imgSendMessage = (ImageView) findViewById(R.id.imgSendMessage);
        imgScrollToBtm = (ImageView) findViewById(R.id.imgScrollToBtm);
        imgRoom = (ImageView) findViewById(R.id.imgRoom);
        txtRoomName = (TextView) findViewById(R.id.txtRoomName);

        txtRoomCreated = (TextView) findViewById(R.id.txtRoomCreated);
        userContainer = (LinearLayout) findViewById(R.id.userContainer);
        txtRoomLable = (TextView) findViewById(R.id.txtRoomLable);
        txtViewProfile = findViewById(R.id.txtViewProfile);

        imgScrollToBtm.setOnClickListener(this);
        userContainer.setOnClickListener(this);
        imgInfo.setOnClickListener(this);
        imgEdit.setOnClickListener(this);

        imgContact.setOnClickListener(this);

        txtCancelDeletion.setOnClickListener(this);
        imgDeleteMessages.setOnClickListener(this);

        txtClearChat.setOnClickListener(this);
        etChatMessage.setEnabled(true);

        imgSendMessage.setOnClickListener(this);

        // Selection is what lets a TextView set to marquee ellipsizing in its layout scroll long
        // text.
        txtRoomName.setSelected(true);
        txtRoomCreated.setSelected(true);
        initProgressbar();

        initView();
    }

    /**
     * True while a page of older messages is being loaded. It decides whether
     * saveAndShowReceivedMessage puts rows at the top or the bottom and which direction
     * onMessageListReceived walks the server array. It is reset at the end of
     * onMessageListReceived.
     */
    private boolean shallScrollUp = false;

    /**
     * The layout manager, adapter and scroll listener are installed once. Later calls, from
     * repeated initChat, only notify the existing adapter.
     */
    private void setUpRecyclerView() {
        if (chatRecycler.getAdapter() == null) {
            final LinearLayoutManager tagsLM = new CustomLinearLayoutManager(this);
            chatRecycler.setLayoutManager(tagsLM);
            setRecyclerAdapter();
            chatRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The date bubble is skipped for CommentAdapter lists. It appears while
                    // dragging or settling and fades out when scrolling is idle. The visibility
                    // checks stop the animation from restarting on every state change.
                    if (chatList.size() != 0 && !(chatRecycler.getAdapter() instanceof CommentAdapter)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (txtTimeBubble.getVisibility() == View.GONE) {
                                return;
                            }
                            txtTimeBubble.setVisibility(View.GONE);
                            txtTimeBubble.clearAnimation();
                            txtTimeBubble.startAnimation(animAlphaOut);
                        } else {
                            if (txtTimeBubble.getVisibility() == View.VISIBLE) {
                                return;
                            }
                            txtTimeBubble.setVisibility(View.VISIBLE);
                            txtTimeBubble.clearAnimation();
                            txtTimeBubble.startAnimation(animAlphaIn);
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        if (chatList.size() > 0) {
                            // The bubble shows the date of the first visible row. If no row is
                            // visible, the position is -1 and the get throws; the catch below
                            // absorbs that.
                            int firstPosition = tagsLM.findFirstVisibleItemPosition();
                            txtTimeBubble.setText(DateUtils.getBubbleDate(chatList.get(firstPosition).getCreatedAt()));
                            // Load older messages when the user scrolls up to the top
                            if (dy < 0) {
                                // Paging starts when the second row becomes the first fully
                                // visible row during a user drag or fling, and not while a sync is
                                // running. The oldest row's createdAt is the cursor: older local
                                // rows are loaded first, and only an empty local result asks the
                                // server.
                                int firstCompletelyItem = tagsLM.findFirstCompletelyVisibleItemPosition();
                                if(firstCompletelyItem == 1)
                                {
                                    if(!isApiRunning && (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING)) {
                                        getLocalChats(chatList.get(0).getCreatedAt(), true);
                                    }
                                }
                            }

                            // The scroll-to-bottom button shows when more than one row lies below
                            // the last visible one. With 30 rows and last visible index 27, 30 -
                            // 27 = 3 and the button shows; at index 29 the difference is 1 and it
                            // hides.
                            if (chatList.size() - tagsLM.findLastVisibleItemPosition() > 1) {
                                if (imgScrollToBtm.getVisibility() == View.GONE) {
                                    imgScrollToBtm.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (imgScrollToBtm.getVisibility() == View.VISIBLE) {
                                    imgScrollToBtm.setVisibility(View.GONE);
                                }
                            }

                            // Only logs the scroll direction.
                            if (dy > 0) {
                                System.out.println("Scrolled Downwards");
                            } else if (dy < 0) {
                                System.out.println("Scrolled Upwards");
                            } else {
                                System.out.println("No Vertical Scrolled");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            chatRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Jumps without animation to the last row, and only when the list has more than 2 rows.
     */
    private void scrollToBtm() {
        if (chatList.size() > 2) {
            chatRecycler.getLayoutManager().scrollToPosition(chatList.size() - 1);
        }
    }


    public void backClicked(View v) {
        onBackPressed();
    }

    /**
     * While delete mode is open, back only cancels it through the same handler as the cancel
     * button. Otherwise the activity finishes with RESULT_OK, returning the possibly prefixed
     * reference id.
     */
    @Override
    public void onBackPressed() {
        ChatConstants.hideKeyboard(this, etChatMessage);
        if (deleteContainer.getVisibility() == View.VISIBLE) {
            txtCancelDeletion.callOnClick();
        } else {
            // If this is the only activity in the task, the host app's main screen is started by
            // class name so that back does not leave the app. In both cases the service callbacks
            // are detached here, before the screen below takes them again, and onDestroy detaches
            // the message callback and the connection listener.
            if(isTaskRoot())
            {
                try {
                    Intent intent = new Intent(this, Class.forName("com.rallelin.app.main.MainActivity"));
                    intent.putExtra("threadType", 2);
                    startActivityForResult(intent, 1);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            if (chatService != null) {
                chatService.setChatListCallbackImpl(null);
                chatService.setChatMessageImpl(null);
            }
            Intent intent = new Intent();
            intent.putExtra("reference_id",referenceId);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    /**
     * Dispatches by view id. Send passes the trimmed input with no attachment and type -1, so
     * input made only of spaces is dropped by attemptSend. imgContact dials the number that
     * callUserDetailApi stored as the view's tag.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txtClearChat) {
            showDeleteConfirmation(true);
        } else if (v.getId() == R.id.imgDeleteMessages) {
            showDeleteConfirmation(false);
        } else if (v.getId() == R.id.txtCancelDeletion) {
            setUpDeleteMode(false);
            setDeleteContainerVisibility(false);
        }
        else if (v.getId() == R.id.imgScrollToBtm) {
            scrollToBtm();
        } else if (v.getId() == R.id.imgSendMessage) {
            attemptSend(etChatMessage.getText().toString().trim(), null, null, -1);
        } else if (v.getId() == R.id.userContainer) {
            openInfoScreen();
        } else if (v.getId() == R.id.imgInfo) {
            Intent intent = new Intent(this, RoomDetailActivity.class);
            intent.putExtra("threadId", ChatPrefences.getThreadId(this));
            intent.putExtra("updated_module", getIntent().getIntExtra("updated_module", 0));
            startActivity(intent);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        } else if (v.getId() == R.id.imgEdit)
        {
            // NewCase gets the reference id, view type, "tagID" extra and current thread id, and
            // its result returns under RESULT_CODE_UPDATE.
            Intent intent = new Intent(this, NewCase.class);
            intent.putExtra("refID", referenceId);
            intent.putExtra("viewType", viewType);
            intent.putExtra("tagID", getIntent().getStringExtra("tagID"));
            intent.putExtra("groupID", ChatPrefences.getThreadId(this));
            startActivityForResult(intent, RESULT_CODE_UPDATE);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        } else if (v.getId() == R.id.imgContact) {
            ChatConstants.makeCall(this, imgContact.getTag().toString());
        }
    }

    /**
     * The keyboard is hidden first so the dialog is not covered. Only the positive button emits;
     * cancelling or dismissing changes nothing, and delete mode stays open. Any exception from
     * building or showing the dialog is printed and ignored.
     */
    private void showDeleteConfirmation(final boolean isClearAll) {
        ChatConstants.hideKeyboard(this, etChatMessage);
        try {
            new AlertDialog.Builder(this).setTitle(ChatPrefences.getAppName(this))
                    .setMessage(isClearAll ? "Clear chat will remove message and content permanently for all members. Are you sure you want to clear the chat?"
                            : "Delete message will remove message and content permanently for all members. Are you sure you want to delete the message?")
                    .setPositiveButton(isClearAll ? "Clear Chat" : "Delete", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            emitDeletedMessages(isClearAll);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCancelable(true)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Module 27 opens RoomDetailActivity for the current thread. Module 5 opens the directory
     * screen with the raw "reference_id" extra, not the prefixed field. Other modules do nothing.
     */
    private void openInfoScreen() {

        if(getIntent().getIntExtra("updated_module", 0) == 27 ){
            Intent intent = new Intent(this, RoomDetailActivity.class);
            intent.putExtra("threadId", ChatPrefences.getThreadId(this));
            intent.putExtra("updated_module", getIntent().getIntExtra("updated_module", 0));
            startActivity(intent);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        }
        else if(getIntent().getIntExtra("updated_module", 0) == 5 ){
            ChatConstants.openEdirectoryActivityClass(this,getIntent().getStringExtra("reference_id"),getIntent().getStringExtra("threadName"));
        }
    }
    /**
     * Runs after a successful room join. Each item selected in the SelectedData singleton is sent
     * as its own text message, and the list is then cleared so a later join does not send the
     * items again. A null list sends nothing.
     */
    private void sendMultipleMessage() {
        ArrayList<SelectedItemModel> list= SelectedData.getInstance().getSelectedDataList();
        if(list!=null) {
            for (int i = 0; i < list.size(); i++) {
                attemptSend(list.get(i).getMessage(), null, null, -1);
            }
            SelectedData.getInstance().clearList();
        }
    }

    /**
     * Empty; media choices are handled by the anonymous listener passed in openMediaDialog.
     */
    @Override
    public void onItemClick(int type) {
    }

    private void openFileExplorer()
    {
    }

    /**
     * Only makes sure the media folder exists through ChatConstants.
     */
    private void openGalleryForVideo() {
       ChatConstants.checkAndCreateFolder();
    }

    /**
     * The pick result comes back under request code 6 and fills the input box in onActivityResult.
     */
    private void openContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 6);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Only makes sure the media folder exists; the storage-permission grant (code 17) calls this.
     */
    private void openGallery() {
        ChatConstants.checkAndCreateFolder();
    }

    /**
     * Runs only when some app can handle the capture intent. The output file is named from the
     * current time in ChatConstants.imageDir and shared through a FileProvider whose authority is
     * the application id plus ".provider". Request code 2 is used.
     */
    private void takePicture() {
        ChatConstants.checkAndCreateFolder();

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

           cameraDest = null;
            cameraDest = new File(ChatConstants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");
            if (cameraDest != null) {
                Uri photoURI = FileProvider.getUriForFile(this, ChatPrefences.getApplicationId(this)+ ".provider", cameraDest);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 2);
            }
        }
    }

    /**
     * The server's reply string becomes the attachment path in attemptSend, together with the
     * file's absolute local path and type. Any text in the input box goes out as the caption and
     * is cleared. On error a single-button alert shows the message and nothing is added to the
     * list.
     */
    private void sendItemMessage(final File file, final int type) {
        uploadAttachmentsTask = new UploadAttachments(this,file, true, false, new OnApiCalled() {
            @Override
            public void onSuccess(String object) {
                attemptSend(etChatMessage.getText().toString().trim(), object, file.getAbsolutePath(), type);
            }

            @Override
            public void onError(String message) {
                ChatConstants.singleButtonAlertDialog(RoomChatActivity.this, ChatPrefences.getAppName(RoomChatActivity.this), message);
            }
        });
    }


    /**
     * Code 18 opens the camera, 17 (the storage request from checkPermission) calls openGallery,
     * and CARD_PERM refreshes the list. Code 21, used for the contacts request, goes to super, so
     * granting it does not open the contact picker by itself. Denials do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CARD_PERM) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                chatRecycler.getAdapter().notifyDataSetChanged();
            }
        } else if (requestCode == 18) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                takePicture();
            }
        } else if (requestCode == 17) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                openGallery();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Linear search by local temp id; the first match wins and -1 means not found. tempId must not
     * be null, because equals is called on it.
     */
    public int getTempIdIndex(String tempId) {
        for (int i = 0; i < chatList.size(); i++) {
            if (tempId.equals(chatList.get(i).getMessageTempId())) {
                return i;
            }
        }
        return -1;
    }

    private String getAttachmentMessage() {
        return ATTACHMENT;
    }

    /**
     * The epoch date means a full reload: the list is cleared before the query and scrolled to the
     * bottom after it. Each returned row is inserted at index 0, which reverses the query order: a
     * result [a, b, c] makes the list start c, b, a. The database is opened only around the query.
     * An empty result while paging up falls back to the server.
     */
    private void getLocalChats(String date, boolean shouldSCrollUp) {
        try {
            shallScrollUp = shouldSCrollUp;
            msgDbAdapter.open();
            if (date.equals("1970-01-01T00:00:00.000Z")) {
                chatList.clear();
                chatRecycler.getAdapter().notifyDataSetChanged();
            }
            ArrayList<ChatModel> list = msgDbAdapter.getLocalChats(date, ChatPrefences.getThreadId(this));
            msgDbAdapter.close();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    chatList.add(0, list.get(i));
                    chatRecycler.getAdapter().notifyItemInserted(0);
                }
            }else{
                if(shouldSCrollUp)
                    getChats(date);
            }
            if (date.equals("1970-01-01T00:00:00.000Z")) {
                scrollToBtm();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens without a network. A null date is the first sync of a thread: it shows the
     * refresh dialog and leaves out last_sync_date. A date asks for up to LIMIT messages around
     * that cursor. isApiRunning is set before the emit, and the reply arrives in
     * onMessageListReceived.
     */
    private void getChats(String lastSyncDate) {
        if(!ChatConstants.isNetworkAvailable(this)){
            return;
        }

        if (lastSyncDate == null) {
            showHideMsgRefreshPB(true);
        }
        isApiRunning = true;
        JSONObject data = new JSONObject();

        try {
            data.put(getString(R.string.conferenceIdKey), ChatPrefences.getConferenceId(RoomChatActivity.this));
            data.put(getString(R.string.user_id), ChatPrefences.getUserId(this));
            data.put(getString(R.string.chat_thread_id), ChatPrefences.getThreadId(this));
            if (lastSyncDate != null) {
                data.put(getString(R.string.last_sync_date), lastSyncDate);
            }
            data.put(getString(R.string.limit), LIMIT);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(chatService != null)
            chatService.messageSyncEmit(data);
    }

    /**
     * Live messages (fromAPI false) are always saved. If the temp id matches a row, that row is
     * replaced in place, which is how the server echo of a message sent with attemptSend replaces
     * its local copy; otherwise the message is appended. The caller must have the message database
     * open.
     */
    public void saveAndShowReceivedMessage(ChatModel chatModel, boolean fromAPI, boolean shallUpdateStatus) {
        int tempIndex = -1;
        if (!fromAPI) {
            msgDbAdapter.addOrUpdateChatMessage(chatModel);
            tempIndex = getTempIdIndex(chatModel.getMessageTempId());
            if (tempIndex != -1) {
                chatList.set(tempIndex, chatModel);
                chatRecycler.getAdapter().notifyItemChanged(tempIndex);
            } else {
                chatList.add(chatModel);
                chatRecycler.getAdapter().notifyItemInserted(chatList.size() - 1);
            }
        } else {

                // Server rows are shown only when addOrUpdateChatMessage returns true and
                // isApicalledOnce is false, which happens during paging. During a first sync they
                // are only saved, and the reload in onMessageListReceived displays them.
                if(msgDbAdapter.addOrUpdateChatMessage(chatModel))
                {
                    if(!isApicalledOnce) {
                        if (shallScrollUp) {
                            chatList.add(0, chatModel);
                            chatRecycler.getAdapter().notifyItemInserted(0);
                        } else {
                            chatList.add(chatModel);
                            chatRecycler.getAdapter().notifyItemInserted(chatList.size() - 1);
                        }
                    }
                }

        }

        // Reports status 3, the value updateMessageStatusEmit sends, only for incoming,
        // not-deleted messages not already at 3, and only when the caller asks for it. Live
        // messages ask; server pages do not.
        if(shallUpdateStatus && chatModel.isInComing() == 1 && chatModel.getMessageStatus() != 3 && !chatModel.isDeleted())
            updateMessageStatusEmit(ChatPrefences.getThreadId(this), chatModel.getMessageId());

        updateLastMessage(chatModel);
    }


    /**
     * Needs a server path or non-empty text. A random UUID temp id ties the socket payload to the
     * local row, and onMessageUpdate and the server echo find the row by it. The row is added with
     * status 4 before any reply. It is emitted only if chatService is set, but always saved
     * locally.
     */
    private void attemptSend(String message, String path, String localPath, int type) {
        if (path != null || !TextUtils.isEmpty(message)) {
            String tempId = UUID.randomUUID().toString();

            JSONObject data = new JSONObject();
            ChatModel chatModel = new ChatModel();
            try {
                data.put(getString(R.string.conferenceIdKey), ChatPrefences.getConferenceId(RoomChatActivity.this));
                data.put(getString(R.string.chat_thread_id), ChatPrefences.getThreadId(this));
                data.put(getString(R.string.post_by), ChatPrefences.getUserId(this));
                data.put(getString(R.string.module), getIntent().getIntExtra("updated_module",0));
                // The attachment JSON goes both into the payload and, as a string, onto the local
                // model, so the adapter can draw the row before the server answers.
                if (path != null) {
                    JSONObject attachment = new JSONObject();
                    attachment.put(getString(R.string.attach_type), type);
                    attachment.put(getString(R.string.path), path);
                    attachment.put(getString(R.string.local_path), localPath);

                    data.put(getString(R.string.attachment), attachment);
                    chatModel.setAttachment(attachment.toString());
                }
                data.put(getString(R.string.msg_comment), message);
                data.put(getString(R.string._temp_id), tempId);
                data.put(getString(R.string.msg_type), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The input is cleared even for attachment sends, so in a multi-image batch only the
            // first image carries the typed caption.
            etChatMessage.setText("");

            chatModel.setMessage(message);
            chatModel.setChatType(1);
            chatModel.setPostBy(ChatPrefences.getUserId(this));
            chatModel.setUserImage(ChatPrefences.getUserImage(this));
            chatModel.setCreatedAt(DateUtils.getCurrentIsoDate());
            chatModel.setMessageTempId(tempId);
            chatModel.setMessageStatus(4);

            chatModel.setThreadId(ChatPrefences.getThreadId(this));
            if (path != null) {
                chatModel.setAttachPath(path);
                chatModel.setAttachType(type);
                chatModel.setAttachLocalPath(localPath);
                // Outgoing attachments start in download state 3, and text messages get attach
                // type -1, which the row renderers can tell apart.
                chatModel.setAttachDownloadState(3);
            } else {
                chatModel.setAttachType(-1);
            }

            chatModel.setInComing(0);
            chatList.add(chatModel);
            if (chatRecycler.getAdapter() != null)
                chatRecycler.getAdapter().notifyItemInserted(chatList.size() - 1);
            if(chatService != null)
                chatService.sendMessage(data);
            scrollToBtm();
            updateLastMessage(chatModel);

            // postByObj is built only for the stored row, after the emit and the room update.
            // Those use the plain user id and image set on the model above.
            try {
                msgDbAdapter.open();
                JSONObject postByObj = new JSONObject();
                try {
                    postByObj.put(getString(R.string.id), ChatPrefences.getUserId(this));
                    postByObj.put(getString(R.string.name), ChatPrefences.getUserName(this));
                    postByObj.put(getString(R.string.image), ChatPrefences.getUserImage(this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                chatModel.setPostByObj(postByObj.toString());

                msgDbAdapter.addOrUpdateChatMessage(chatModel);
                msgDbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Skipped for chat type 2. The room's preview is "This message was deleted." for deleted rows,
     * ATTACHMENT for null or empty text, and the formatted text otherwise. The last argument flags
     * 1 when the attachment path is non-empty. The room is keyed by the thread id saved in
     * ChatPrefences, not by the message's own thread.
     */
    private void updateLastMessage(ChatModel chatModel) {
        try {

            if(chatModel.getChatType() == 2) return;

            roomsDbAdapter.open();
            String lastMsg = chatModel.isDeleted() ? "This message was deleted."
                    : chatModel.getMessage() != null
                    ? (chatModel.getMessage().length() == 0 ? getAttachmentMessage()
                    : getFormattedMessage(chatModel))
                    : getAttachmentMessage();
            roomsDbAdapter.updateRecentMsgRoom(ChatPrefences.getThreadId(this),chatModel.getMessageTempId(),lastMsg,chatModel.getCreatedAt(),false, (chatModel.getAttachPath() != null && chatModel.getAttachPath().length() > 0) ? 1 : 0);

            roomsDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * In threads whose stored type is not 1, incoming text gets the sender's name: "Hi" from user
     * "user1" becomes "Hi @ user1". Own messages and type 1 threads keep the plain text.
     */
    private String getFormattedMessage(ChatModel chatModel) {
        if (ChatPrefences.getThreadType(this) != 1 && chatModel.isInComing() == 1) {
            return chatModel.getMessage() + " @ " + chatModel.getUserName();
        } else {
            return chatModel.getMessage();
        }
    }

    /**
     * Marks messages with status 3 for the current user. A null chatId leaves out the "id" array,
     * which covers the whole thread when a chat opens; otherwise a one-element array names a
     * single message.
     */
    private void updateMessageStatusEmit(String threadId, String chatId) {
        JSONObject data = new JSONObject();
        try {
            data.put(getString(R.string.chat_thread_id), threadId);
            if (chatId != null) {
                JSONArray chatArray = new JSONArray();
                chatArray.put(chatId);
                data.put("id", chatArray);
            }
            data.put(getString(R.string.conferenceIdKey), ChatPrefences.getConferenceId(RoomChatActivity.this));
            data.put(getString(R.string.status), 3);
            data.put(getString(R.string.user_id), ChatPrefences.getUserId(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(chatService != null)
            chatService.updateMsgStatus(data);
    }

    /**
     * On reconnect, thread resolution runs again. This can request a thread once more or rerun
     * initChat, which reloads the list and emits a new first sync.
     */
    @Override
    public void isConnected(boolean isConnected) {
        if (isConnected) {
            emitUnSyncedMessages();
            checkAndAsignThread(false);
        }
    }

    /**
     * Any thread list, whatever its source or contents, reruns setUpView.
     */
    @Override
    public void onThreadListReceived(JSONArray threadList, String source) {
       setGrpData();
    }


    /**
     * Only the reply for this screen is used: its reference_id must match referenceId
     * case-insensitively. For thread type 1 a match on user_id also counts, because
     * checkAndAsignThread puts referenceId as the second participant's user id. Matching replies
     * are saved to the thread table and start the chat.
     */
    @Override
    public void onThreadCreated(JSONObject threadObject) {
        if (referenceId.equalsIgnoreCase(JSONData.getString(threadObject, "reference_id")))
            saveThreadAndInitChat(JSONData.getString(threadObject, getString(R.string.thread_id)),
                    JSONData.getString(threadObject, "reference_id"), false);
        else if (getIntent().getIntExtra("threadType", 2) == 1) {
            if (referenceId.equalsIgnoreCase(JSONData.getString(threadObject, "user_id")))
                saveThreadAndInitChat(JSONData.getString(threadObject, getString(R.string.thread_id)), JSONData.getString(threadObject, "reference_id"), false);
        }
    }

    /**
     * Only a successful join of the current thread's room turns sending on and flushes pending
     * selected messages; a join of any other room turns it off.
     */
    @Override
    public void isJoined(boolean status, String roomId) {
        if (status && roomId.equals(ChatPrefences.getThreadId(this))) {
            canSendAttachment = true;
            emitUnSyncedMessages();
            sendMultipleMessage();
        } else {
            canSendAttachment = false;
        }
    }

    @Override
    public void onError(JSONObject data) {

    }

    /**
     * Parses one live message and handles it with a status update. The database is opened here
     * because saveAndShowReceivedMessage does not open it for live messages. Any exception is
     * printed and the message is dropped.
     */
    @Override
    public void onMessageReceived(JSONObject data) {
        try {
            msgDbAdapter.open();

            ChatModel chatModel = new ChatModel();
            chatModel.setModelData(RoomChatActivity.this, data);
            saveAndShowReceivedMessage(chatModel, false, true);

            msgDbAdapter.close();
            scrollToBtm();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(ChatRoomModel chatRoomModel) {

    }

    /**
     * When paging, the array is walked forward and each row goes to index 0, so [p, q, r] ends up
     * as r, q, p above the older rows. For a first sync the array is walked backward only to save
     * rows, because isApicalledOnce is still true. The full local reload then shows them, and the
     * flag is reset so later pages display.
     */
    @Override
    public void onMessageListReceived(JSONArray messagList, String source) {
        showHideMsgRefreshPB(false);

        try {
            msgDbAdapter.open();

            if(shallScrollUp)
            {
                for (int counter = 0; counter < messagList.length(); counter++) {
                    JSONObject data = messagList.getJSONObject(counter);
                    ChatModel chatModel = new ChatModel();
                    chatModel.setModelData(RoomChatActivity.this, data);
                    saveAndShowReceivedMessage(chatModel, true, false);
                }
            }
            else {
                for (int counter = messagList.length() - 1; counter >= 0; counter--) {
                    JSONObject data = messagList.getJSONObject(counter);
                    ChatModel chatModel = new ChatModel();
                    chatModel.setModelData(RoomChatActivity.this, data);
                    saveAndShowReceivedMessage(chatModel, true, false);
                }
            }

            msgDbAdapter.close();
            if(!shallScrollUp)
            {
                getLocalChats("1970-01-01T00:00:00.000Z", false);
                isApicalledOnce = false;
            }
            if (!shallScrollUp) {
                scrollToBtm();
            }
            shallScrollUp = false;
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Placed after both catches, so a JSON or SQL failure still allows the next page load.
        isApiRunning = false;
    }

    /**
     * Server acknowledgement for a sent message, found by temp id; an unknown temp id is ignored.
     * The status is set in memory and stored in the database together with the server id, so later
     * deletes and status updates can use the server id.
     */
    @Override
    public void onMessageUpdate(JSONObject data) {
        int tempIndex = getTempIdIndex(JSONData.getString(data, getString(R.string._temp_id)));
        if (tempIndex == -1) return;
        chatList.get(tempIndex).setMessageStatus(JSONData.getInt(data, getString(R.string.status)));
        try {
            msgDbAdapter.open();
            msgDbAdapter.updateStatus(JSONData.getString(data, getString(R.string._temp_id)),JSONData.getString(data, getString(R.string.id)), JSONData.getInt(data, getString(R.string.status)));
            msgDbAdapter.close();
            chatRecycler.getAdapter().notifyItemChanged(tempIndex);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the chat screen visible in ChatServiceInstance. A new receiver for the
     * "networkConnectionBroadCastNew" action is registered at priority 1000 on every resume and
     * only reads the connection flag. It must be paired with the unregister in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        ChatServiceInstance.setBaseActivityVisible(true);

        IntentFilter filter = new IntentFilter("networkConnectionBroadCastNew");
        filter.setPriority(1000);

        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                intent.getBooleanExtra("isConnected", false);
            }
        };
        registerReceiver(networkReceiver, filter);
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, so this
     * relies on onResume always running first.
     */
    @Override
    public void onPause() {
        super.onPause();
        ChatServiceInstance.setBaseActivityVisible(false);
        unregisterReceiver(networkReceiver);
    }

    /**
     * The saved thread id is cleared so ChatPrefences no longer names an open thread. The message
     * callback and the connection listener are detached here; the list callback is detached only
     * in onBackPressed.
     */
    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
        ChatPrefences.saveThreadId(this, null);

        if (chatService != null) {
            chatService.setChatMessageImpl(null);
            chatService.setChatConnectionListener(null);
        }

        super.onDestroy();
    }

    /**
     * Adapter callback that opens or closes the delete bar; the position is not used here.
     */
    @Override
    public void onLongPress(boolean shallShow, int position) {
        setDeleteContainerVisibility(shallShow);
    }

    /**
     * The delete bar and the input bar swap places, and closing delete mode returns focus to the
     * input.
     */
    private void setDeleteContainerVisibility(boolean isVisible) {
        deleteContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        sendMessageContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        if (!isVisible) {
            etChatMessage.requestFocus();
        }
    }

    /**
     * Clear-all sends "all" with the thread id and ignores the selection. A selective delete sends
     * the server ids of the selected rows, which may be an empty array, with the user id. Delete
     * mode closes right after the emit; rows change only when onMessageDeleted arrives.
     */
    private void emitDeletedMessages(boolean isClearAll) {
        JSONArray array = new JSONArray();
        for (ChatModel chatModel : chatList) {
            if (chatModel.isSelectedForDelete()) {
                array.put(chatModel.getMessageId());
            }
        }

        JSONObject data = new JSONObject();
        try {
            data.put(getString(R.string.conferenceIdKey), ChatPrefences.getConferenceId(RoomChatActivity.this));
            data.put("is_chat_message_deleted", true);

            if (isClearAll) {
                data.put("messageIds", "all");
                data.put("chat_thread_id", ChatPrefences.getThreadId(this));
            } else {
                data.put("user_id", ChatPrefences.getUserId(this));
                data.put("messageIds", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(chatService != null) {
            chatService.emitDelete(data);
        }
        setUpDeleteMode(false);
        setDeleteContainerVisibility(false);
    }

    /**
     * Clear-all empties the list and reloads whatever the local database still holds. A single
     * delete finds its row with getTempIdIndex, marks it deleted and shows the same text
     * updateLastMessage uses for deleted rows; an id with no matching row is ignored.
     */
    @Override
    public void onMessageDeleted(String messageId, boolean isClearAll) {
        if (isClearAll) {
            chatList.clear();
            chatRecycler.getAdapter().notifyDataSetChanged();

            getLocalChats("1970-01-01T00:00:00.000Z", false);
            Toast.makeText(this, "Chat Cleared", Toast.LENGTH_SHORT).show();
        } else {
            int tempIndex = getTempIdIndex(messageId);
            if(tempIndex != -1)
            {
                ChatModel model = chatList.get(tempIndex);
                model.setDeleted(true);
                model.setMessage("This message was deleted.");
                chatList.set(tempIndex, model);
                chatRecycler.getAdapter().notifyItemChanged(tempIndex);
            }
        }
    }


    /**
     * Two queries. First the picked contact's _ID, then that contact's mobile-type phone numbers,
     * taking the first. It returns null when there is no mobile number. uriContact must already be
     * set from the pick result.
     */
    private String retrieveContactNumber() {

        String contactNumber = null;

        // getting contacts ID
        Cursor cursorID = getContentResolver().query(uriContact, new String[]{ContactsContract.Contacts._ID}, null, null, null);

        // If the first query returns no row, contactID keeps its value from an earlier pick.
        if (cursorID.moveToFirst()) {

            contactID = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
        }

        cursorID.close();


        Log.d(TAG, "Contact ID: " + contactID);

        // Using the contact ID now we will get contact phone number
        Cursor cursorPhone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE + " = " +ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,new String[]{contactID},null);

        if (cursorPhone.moveToFirst()) {
            contactNumber = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }

        cursorPhone.close();

        return contactNumber;
    }

    /**
     * Reads the display name from the first row of the picked contact URI, or returns null if
     * there is no row.
     */
    private String retrieveContactName() {

        String contactName = null;

        // querying contact data store
        Cursor cursor = getContentResolver().query(uriContact, null, null, null, null);

        if (cursor.moveToFirst()) {
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        }

        cursor.close();

        return contactName;
    }

    /**
     * Public with a View parameter, the form used by layout click handlers. Type 1 opens the image
     * picker, 2 the video picker, 4 the file picker and 5 the contact picker; other types do
     * nothing. Results return through onActivityResult.
     */
    public void openMediaDialog(View view) {
        mediaDialog.show(new MediaSelctionClick() {
            @Override
            public void onItemClick(int type) {
                switch(type)
                {
                    case 1:{
                        ImagePickActivity.openImagePickActivity(RoomChatActivity.this, true, true, true, 5);
                        break;
                    }
                    case 2:{

                        VideoPickActivity.openVideoPickActivity(RoomChatActivity.this,false, true, true);
                        break;
                    }

                    case 4:{

                        NormalFilePickActivity.openFilePickActivity(RoomChatActivity.this, false , true);
                        break;
                    }
                    // On Android 6 and later a missing contacts permission is requested with code
                    // 21, shown after a rationale Snackbar when the system asks for one. Otherwise
                    // the picker opens directly.
                    case 5:{
                        if (ChatConstants.isAndroid6()) {
                            if (ActivityCompat.checkSelfPermission(RoomChatActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(RoomChatActivity.this, Manifest.permission.READ_CONTACTS)) {
                                    Snackbar.make(chatRecycler, "Contact permission is needed to access external storage.", Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 21);
                                        }
                                    }).show();
                                } else {
                                    ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 21);
                                }
                            } else
                                openContact();
                        }else
                            openContact();
                        break;
                    }
                }
            }
        });
    }

    /**
     * A threadId from the intent is used directly, except for module 30. Otherwise the local
     * thread table is searched by referenceId. Module 30 or an empty stored id sends an assignment
     * request, unless fromConnect is set. Every exception, including JSON and database errors, is
     * printed and resolution stops.
     */
    private void checkAndAsignThread(boolean fromConnect) {

        try {
            if (getIntent().getIntExtra("updated_module", 0) == 30 || getIntent().getStringExtra("threadId") == null)
            {
                threadsDBAdapter.open();
                ThreadModel thread = threadsDBAdapter.getThread(referenceId);
                if (getIntent().getIntExtra("updated_module", 0) == 30 || thread == null || thread.getThreadId() == null || thread.getThreadId().length() <= 0)
                {
                    // No known thread yet: ask the server to assign one
                    if (!fromConnect) {
                        JSONObject data = new JSONObject();
                        data.put("user_id", ChatPrefences.getUserId(this));
                        data.put("type", getIntent().getIntExtra("threadType", 0));
                        data.put("conference_id", ChatPrefences.getConferenceId(this));
                        data.put("reference_id", referenceId);
                        data.put("module", getIntent().getIntExtra("updated_module", 0));
                        // Thread type 1 lists two participants, the current user and the reference
                        // id, both with type 2. Other types send title and image instead, except
                        // for module 30.
                        if (getIntent().getIntExtra("threadType", 0) == 1) {
                            JSONArray participants = new JSONArray();
                            JSONObject author = new JSONObject();
                            author.put("user_id", ChatPrefences.getUserId(this));
                            author.put("type", 2);
                            participants.put(author);

                            JSONObject author2 = new JSONObject();
                            author2.put("user_id", referenceId);
                            author2.put("type", 2);
                            participants.put(author2);
                            data.put("participants", participants);
                        } else {
                            if (getIntent().getStringExtra("threadImage") != null && getIntent().getStringExtra("threadImage").length() > 0) {
                                if (getIntent().getIntExtra("updated_module", 0) != 30)
                                    data.put("image", getIntent().getStringExtra("threadImage"));
                            }
                            if (getIntent().getStringExtra("threadName") != null && getIntent().getStringExtra("threadName").length() > 0) {
                                if (getIntent().getIntExtra("updated_module", 0) != 30)
                                    data.put("title", getIntent().getStringExtra("threadName"));
                            }
                        }
                        data.put(getString(R.string.conferenceIdKey), ChatPrefences.getConferenceId(this));
                        assignThread(data);
                    }
                }
                else {
                    // A stored thread id skips the server request; saveThreadAndInitChat still
                    // rewrites the row unless fromConnect is set.
                    saveThreadAndInitChat(thread.getThreadId(), referenceId, fromConnect);
                }
                threadsDBAdapter.close();
            }
            else {
                saveThreadAndInitChat(getIntent().getStringExtra("threadId"), referenceId, fromConnect);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by initChat and onNewIntent before the first sync and cleared after a non-paging list
     * reply. While it is true, server rows are saved but not added to the list one by one.
     */
    private boolean isApicalledOnce = false;
    private void assignThread(final JSONObject object) {
        if (chatService != null)
            chatService.assignThread(object);
    }

    /**
     * Writing the id back into the intent means later calls of checkAndAsignThread take the direct
     * path, except for module 30. The recycler must be set up before getLocalChats, which notifies
     * the adapter. The thread id must be saved before the status emit and the sync, which read it
     * back.
     */
    private void initChat(String threadId) {
        getIntent().putExtra("threadId", threadId);
        ChatPrefences.clearThreadId(RoomChatActivity.this);
        ChatPrefences.saveThreadId(RoomChatActivity.this, threadId);
        ChatPrefences.saveRefId(RoomChatActivity.this, referenceId);
        ChatPrefences.saveThreadType(RoomChatActivity.this, getIntent().getIntExtra("threadType", 2));

        setUpRecyclerView();

        getLocalChats("1970-01-01T00:00:00.000Z", false);
        updateMessageStatusEmit(ChatPrefences.getThreadId(RoomChatActivity.this), null);
        isApicalledOnce = true;
        getChats(null);
        setGrpData();
    }

    /**
     * Registers this activity for messages, lists and connection events. If the service instance
     * is still missing, nothing is registered and chatService stays as it was.
     */
    private void connectSocket() {
        if (ChatServiceInstance.getInstance().getChatService() != null) {
            chatService = ChatServiceInstance.getInstance().getChatService();
            if(chatService != null) {
                chatService.setChatMessageImpl(this);
                chatService.setChatListCallbackImpl(this);
                chatService.setChatConnectionListener(this);
            }
        }
    }

    /**
     * A false shallReturn stores the thread with name, image and module from the intent, so later
     * opens find it by reference id. True skips the store and only starts the chat. The
     * referenceId parameter hides the field here.
     */
    private void saveThreadAndInitChat(String threadId, String referenceId, boolean shallReturn) {
        try {
            if (!shallReturn) {
                ThreadModel model = new ThreadModel();
                model.setRefId(referenceId);
                model.setName(getIntent().getStringExtra("threadName"));
                model.setImage(getIntent().getStringExtra("threadImage"));
                model.setModule(getIntent().getIntExtra("updated_module", 0));
                model.setThreadId(threadId);
                threadsDBAdapter.open();
                threadsDBAdapter.insertThread(model);
                threadsDBAdapter.close();
            }
            initChat(threadId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A socket connection reruns thread resolution the same way onCreate does.
     */
    @Override
    public void isSocketConnected(boolean status) {
        checkAndAsignThread(false);
    }

    private void emitUnSyncedMessages() {
    }

    /**
     * A full-screen, transparent upload dialog that cannot be cancelled. Only its Cancel button
     * closes it, and that only sets isCancelUpload: an upload already running still finishes and
     * sends, and the chain stops at the next step.
     */
    private void initProgressbar(){
        dialog = new Dialog(RoomChatActivity.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploading_attachment);
        dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
        dialog.setCancelable(false);
        txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        txtTitle.setText("Uploading");
        txtMessage.setText("");

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        progressBarDialog = (ProgressBar) dialog.findViewById(R.id.pBar);
        progressBarDialog.setIndeterminate(false);
        progressBarDialog.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isCancelUpload = true;
            }
        });
    }

    // Uploads the images one after another; the next one starts when the previous upload succeeds
    private void uploadAttachment(final boolean shallPrintErrorMsg, final ArrayList<ImageFile> list, final int position, final int total, final int totalToUpload, final int type) {
        // Each image is compressed into a new .jpg, or the original is used if compression returns
        // null, then size-checked. A file that fails the check is counted and skipped. attemptSend
        // runs before the next step, so a cancel never drops an image that has already uploaded.
        if (isCancelUpload) return;

        if(shallPrintErrorMsg) notUploadFile = 0;

        if (position < list.size()) {
            File finalFile = ChatConstants.getEmptyFile(1, ".jpg");
            File temp = ImageCompression.compressImage(list.get(position).getPath(), finalFile.getPath());
            if(temp == null) finalFile = new File(list.get(position).getPath());

            if (ChatConstants.validFileSize(this, finalFile.getPath(), false)) {
                try {
                    final File file = finalFile;
                    uploadAttachmentsTask = new UploadAttachments(this, finalFile, false, false, new OnApiCalled() {
                        @Override
                        public void onSuccess(String object) {
                            attemptSend(etChatMessage.getText().toString().trim(), object, file.getAbsolutePath(), type);
                            // With total 5, the first success has remaining 5: (5 - 4) * 100 / 5 =
                            // 20%, shown as "Uploaded 1 file of 5 file." The next step gets
                            // remaining 4 and reports 40%.
                            progressBarDialog.setProgress((((total - (totalToUpload - 1)) * 100) / total));
                            txtMessage.setText("Uploaded " + (total - (totalToUpload - 1)) + " file of " + total + " file.");
                            uploadAttachment(false, list, position + 1, total, totalToUpload - 1, type);
                        }

                        @Override
                        public void onError(String message) {
                            // An upload error stops the chain. Later images are not attempted and
                            // the summary step below is not reached.
                            isCancelUpload = true;
                            ChatConstants.singleButtonAlertDialog(RoomChatActivity.this, "Error", message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                notUploadFile++;
                uploadAttachment(false, list, position + 1, total, totalToUpload - 1, type);
            }
        } else {
            // After the last image, the skipped count is shown with the string resource and the "9
            // MB" text, and the dialog closes if it is still showing.
            if(notUploadFile > 0) {
                String msg = notUploadFile + " " + getString(R.string.uploadMultiFileErrorMsg) + " 9 MB";
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            }
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
    }

    /**
     * Works only for prefixed reference ids: "SUPPORT_42".split("SUPPORT_") gives ["", "42"] and
     * 42 is looked up, while "42" gives a single element and nothing runs. On success the user
     * JSON is stored on the room for threadId, and its "cell" value becomes the call button's tag.
     */
    public void callUserDetailApi(final String threadId){

        String refId[] = referenceId.split("SUPPORT_");
        if(refId.length > 1)
        {
            new GetUserDetail(RoomChatActivity.this, refId[1], new OnApiCalled() {
                @Override
                public void onSuccess(String object) {

                    try {
                        roomsDbAdapter.open();
                        roomsDbAdapter.updateUserObject(threadId, object);
                        roomsDbAdapter.close();

                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    try {

                        JSONObject jsonObject = new JSONObject(object);

                        imgContact.setTag(JSONData.getString(jsonObject, "cell"));

                        imgContact.setVisibility(View.VISIBLE);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {

                }
            }).execute();
        }
    }

    /**
     * On Android 6 and later, if write access to external storage is missing, both storage
     * permissions are requested with code 17, after a rationale Snackbar when the system asks for
     * one. A grant calls openGallery.
     */
    private void checkPermission() {
        if (ChatConstants.isAndroid6()) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Snackbar.make(chatRecycler, "Storage permission is needed to access shared external storage.", Snackbar.LENGTH_INDEFINITE).setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityCompat.requestPermissions(RoomChatActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 17);
                        }
                    }).show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 17);
                }
            }
        }
    }

    /**
     * Always dismisses before an optional show, so repeated show calls never stack dialogs. Any
     * window exception is printed and ignored.
     */
    private void showHideMsgRefreshPB(boolean shallShow){
        try {
            if (listRefreshDialog != null) {
                if (listRefreshDialog.isShowing())
                    listRefreshDialog.dismiss();

                if (shallShow) listRefreshDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
