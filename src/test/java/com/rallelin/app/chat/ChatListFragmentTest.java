package com.rallelin.app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.R;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.chatlibrary.ChatTestBase;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.view.SimpleChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChatListFragmentTest extends ChatTestBase {

    private void storeRoom(String threadId, String title, int module, String lastMessageDate) throws Exception {
        ChatRoomModel room = new ChatRoomModel();
        room.setThreadId(threadId);
        room.setTitle(title);
        room.setType(2);
        room.setModule(module);
        room.setRefId("ref-" + threadId);
        room.setUpdatedAt(lastMessageDate);
        room.setLastMessage("Hi from " + title);
        new RoomsDbAdapter(context).open().addOrUpdateChat(context, room);
    }

    /** Shows the list of one module in a fragment host of the app. */
    private FragmentContainerActivity showList(int module) {
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class,
                new Intent().putExtra("module_type", 5)).setup().get();
        Bundle args = new Bundle();
        args.putInt("module_type", module);
        args.putString("title", "Cases");
        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static RecyclerView roomsOf(FragmentContainerActivity host) {
        RecyclerView list = ((CustomRecyclerLayout) host.findViewById(R.id.recyclerLayout)).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTheModulesStoredRoomsLatestFirstAndATapOpensTheChat() throws Exception {
        storeRoom("th1", "Case A", 27, "2020-02-01T10:00:00.000Z");
        storeRoom("th2", "Case B", 27, "2020-02-02T10:00:00.000Z");
        storeRoom("th3", "Support", 30, "2020-02-03T10:00:00.000Z");

        FragmentContainerActivity host = showList(27);
        RecyclerView rooms = roomsOf(host);
        assertEquals(2, rooms.getAdapter().getItemCount());
        TextView firstTitle = rooms.getChildAt(0).findViewById(R.id.txtRoomName);
        assertEquals("Case B", firstTitle.getText().toString());

        rooms.getChildAt(1).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(SimpleChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("th1", chat.getStringExtra("threadId"));
        assertEquals(27, chat.getIntExtra("updated_module", 0));
    }
}
