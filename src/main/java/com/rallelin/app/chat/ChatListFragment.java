/*
 * Shows the chat rooms of one module from the local rooms database, filtered by a title search, in
 * a recycler view with its own adapter. onResume registers this fragment as the chat service's
 * list callback, loads the rooms from the database and asks for a thread sync. onPause unregisters
 * it, so events stop reaching a screen that is not shown. Most callback events reload from the
 * database or sync again instead of editing the list in place, so the list always mirrors the
 * database. The loading indicator is set when a sync starts and cleared when an answer or error
 * arrives.
 */
package com.rallelin.app.chat;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.databinding.FragmentChatListBinding;
import com.rallelin.chatlibrary.chat.ChatListCallback;
import com.rallelin.chatlibrary.chat.ChatService;
import com.rallelin.chatlibrary.chat.ChatServiceInstance;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.DateUtils;
import com.rallelin.chatlibrary.view.NewCase;
import com.rallelin.chatlibrary.view.RoomChatActivity;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Chat rooms of one module: cases (27) or, for admins, the support threads (30). The rooms come
 * from the chat database and are refreshed by a thread sync whenever the screen shows; a tap opens
 * the room's chat. Admins can create a case.
 */
public class ChatListFragment extends BaseFragment implements ChatListCallback {

    private FragmentChatListBinding binding;
    /**
     * Cleared and refilled by loadRooms. The adapter reads it directly, so each refill must be
     * followed by notifyDataSetChanged.
     */
    private final ArrayList<ChatRoomModel> rooms = new ArrayList<>();
    private RoomsDbAdapter roomsDbAdapter;
    private ChatService chatService;
    /**
     * Defaults to 27 when there are no arguments or no module_type key.
     */
    private int module;
    /**
     * Null or empty means no filter; kept across reloads so a sync does not drop the current
     * search.
     */
    private String searchQuery;

    public ChatListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_list, container, false);
        module = getArguments() != null ? getArguments().getInt("module_type", 27) : 27;
        roomsDbAdapter = new RoomsDbAdapter(getContext());

        // The create case button shows only for admins on module 27.
        binding.setShowButton(module == 27 && ChatPrefences.isUserAdmin(getContext()));
        // Posting to the wall from this list is not offered, so its buttons and picture stay hidden
        binding.setShowFloatingButton(false);
        binding.fabPostMessage.setVisibility(View.GONE);
        binding.fabUploadPhoto.setVisibility(View.GONE);
        binding.imgBaground.setVisibility(View.GONE);
        binding.btnCreateCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), NewCase.class);
                intent.putExtra("viewType", ChatConstants.CHAT_VIEW_TYPE_GROUP);
                startActivity(intent);
                // The transition is set right after starting the new case screen so that screen
                // opens with it.
                getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
            }
        });
        setUpRecyclerView();
        return binding.getRoot();
    }

    private void setUpRecyclerView() {
        RecyclerView recyclerView = binding.recyclerLayout.recyclerView;
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RoomAdapter());
        // Module 30 gets the support message, and any other module gets the cases message.
        binding.recyclerLayout.setNoDataMsg(module == 30 ? "No support chats yet" : "No cases yet");
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh goes to the server; the list reloads when the answer arrives
                // in onThreadListReceived.
                syncRooms();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
        // Fetched on each resume and may be null. In that case no callback is registered, and
        // syncRooms only clears the indicator.
        chatService = ChatServiceInstance.getInstance().getChatService();
        if (chatService != null) {
            chatService.setChatListCallbackImpl(this);
        }
        // Loading from the database first shows the stored rooms at once while the sync runs.
        loadRooms();
        syncRooms();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (chatService != null) {
            // Clearing the callback stops thread and message events from reloading a screen that
            // is not shown.
            chatService.setChatListCallbackImpl(null);
        }
    }

    /** Asks the server for the rooms changed since the last sync; the answer reloads the list. */
    private void syncRooms() {
        // Without a service or network the indicator stops at once, so a pull to refresh does not
        // keep spinning.
        if (chatService != null && ChatConstants.isNetworkAvailable(getContext())) {
            binding.recyclerLayout.setApiRunning(true);
            chatService.threadSyncEmit(module, ChatPrefences.isUserAdmin(getContext()));
        } else {
            binding.recyclerLayout.setApiRunning(false);
        }
    }

    private void loadRooms() {
        // Returns early if called before onCreateView has set binding.
        if (binding == null) return;
        rooms.clear();
        try {
            // On SQLException the stack trace is printed and the list stays empty, yet the adapter
            // is still notified.
            roomsDbAdapter.open();
            for (ChatRoomModel room : roomsDbAdapter.getRooms(module)) {
                // Example: query "fa" matches the title "Faculty case" whatever its case. Rooms
                // with a null title are left out whenever a query is set.
                if (searchQuery == null || searchQuery.length() == 0
                        || (room.getTitle() != null && room.getTitle().toLowerCase().contains(searchQuery.toLowerCase()))) {
                    rooms.add(room);
                }
            }
            roomsDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        binding.recyclerLayout.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void openRoom(ChatRoomModel room) {
        // The room's own module wins, and 0 falls back to this screen's module.
        Intent intent = RoomChatActivity.getIntent(getContext(), room.getThreadId(), room.getRefId(), room.getTitle(), room.getImage(),
                room.getType(), room.getModule() != 0 ? room.getModule() : module, room.getViewModule());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    public void setToolbar() {
        if (fragmentAction != null) {
            fragmentAction.setTitleAndToolbar(
                    getArguments() != null ? getArguments().getString("title") : null,
                    true, false, false, null,
                    false, false, false, false, false,
                    false, false, false, false, false,
                    null, false, false, null, null, module, false);
        }
    }

    @Override
    public void search(String query) {
        // Filters only the rows stored on the device; no server call is made.
        searchQuery = query;
        loadRooms();
    }

    @Override
    public void cancelCalls() {
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    public void onThreadListReceived(JSONArray threadList, String source) {
        // The payload is not read here; the rooms are read again from the database.
        if (binding == null) return;
        binding.recyclerLayout.setApiRunning(false);
        loadRooms();
    }

    @Override
    public void onThreadCreated(JSONObject newThread) {
    }

    @Override
    public void onMessageReceived(ChatRoomModel chatRoomModel) {
        loadRooms();
    }

    @Override
    public void onError(JSONObject errorMessage) {
        if (binding != null) binding.recyclerLayout.setApiRunning(false);
    }

    @Override
    public void onMessageDeleted(String threadId, boolean isClearAll) {
        loadRooms();
    }

    @Override
    public void isConnected(boolean isConnected) {
        // A reconnect starts a fresh sync; a disconnect changes nothing.
        if (isConnected) syncRooms();
    }

    @Override
    public void onMessageReceivedNewThread() {
        loadRooms();
    }

    /** A room row: picture, title, last message with its time, and the unread count. */
    private class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomHolder> {

        @NonNull
        @Override
        public RoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RoomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_room, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final RoomHolder holder, int position) {
            ChatRoomModel room = rooms.get(position);
            Context context = holder.itemView.getContext();
            holder.txtRoomName.setText(room.getTitle());
            String lastMessage = room.getLastMessage();
            // Example: empty text with attachment flag 1 shows "Attachment", while empty text with
            // any other flag shows blank.
            if ((lastMessage == null || lastMessage.length() == 0) && room.getLastMsgAttachment() == 1) {
                lastMessage = "Attachment";
            }
            holder.txtLastMessage.setText(lastMessage);
            holder.txtTime.setText(DateUtils.getMessageTime(room.getLastMessageDate()));
            int unread = 0;
            // The count is a String; a null or non-numeric value leaves 0, which hides the badge.
            try {
                unread = Integer.parseInt(room.getUnreadCount());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.txtUnreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // Example: 150 shows "99+" and 7 shows "7".
            holder.txtUnreadCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
            String image = room.getImage();
            // A stored image path is prefixed with the API base from preferences. A null or empty
            // path passes null, so the logo drawable is shown instead.
            ChatConstants.loadImage(context, holder.imgRoom, image != null && image.length() > 0 ? ChatPrefences.getApi(context) + image : null,
                    context.getResources().getDrawable(R.drawable.logo), context.getResources().getDrawable(R.drawable.logo), true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so a reload after binding
                    // still opens the right room. A negative position, seen while the row is being
                    // removed, is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos >= 0) openRoom(rooms.get(pos));
                }
            });
        }

        @Override
        public int getItemCount() {
            return rooms.size();
        }

        class RoomHolder extends RecyclerView.ViewHolder {
            ImageView imgRoom;
            TextView txtRoomName, txtLastMessage, txtTime, txtUnreadCount;

            RoomHolder(View itemView) {
                super(itemView);
                imgRoom = itemView.findViewById(R.id.imgRoom);
                txtRoomName = itemView.findViewById(R.id.txtRoomName);
                txtLastMessage = itemView.findViewById(R.id.txtLastMessage);
                txtTime = itemView.findViewById(R.id.txtTime);
                txtUnreadCount = itemView.findViewById(R.id.txtUnreadCount);
            }
        }
    }
}
