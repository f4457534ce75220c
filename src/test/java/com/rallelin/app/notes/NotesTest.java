package com.rallelin.app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public class NotesTest extends AppTestBase {

    @Test
    public void addingANoteStoresItSyncedAndClosesTheScreen() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        // the api's host (string api_base_url) is reached through the mock server as its proxy
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("http.nonProxyHosts", "none.invalid");
        AddNoteActivity activity;
        try {
            activity = Robolectric.buildActivity(AddNoteActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class)
                    .putExtra(AddNoteActivity.EXTRA_PARENT_ID, "E").putExtra(AddNoteActivity.EXTRA_MODULE_ID, 7)).setup().get();
            ((EditText) activity.findViewById(R.id.txtNote)).setText("Ask about dosage");
            activity.findViewById(R.id.btnSubmit).performClick();
            for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(server.takeRequest().getBody().readUtf8().contains("Ask about dosage"));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
            server.shutdown();
        }
        assertTrue(activity.isFinishing());
        String conference = BaseAppClass.getPreferences().getConferenceId();
        final NotesModel[] stored = new NotesModel[1];
        LiveData<List<NotesModel>> notes = RoomDb.getAppDataBase().notesDao().getAllNotes(conference);
        notes.observeForever(new Observer<List<NotesModel>>() {
            @Override
            public void onChanged(List<NotesModel> list) {
                stored[0] = list.size() == 1 ? list.get(0) : null;
            }
        });
        assertEquals("E", stored[0].getParent_id());
        assertEquals(7, stored[0].getModule());
        assertEquals("Ask about dosage", stored[0].getNote());
        assertTrue(RoomDb.getAppDataBase().notesDao().getUnSyncNotes(conference).isEmpty());
    }
}
