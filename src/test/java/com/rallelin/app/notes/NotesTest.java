package com.rallelin.app.notes;

import static com.rallelin.app.MockApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApi;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

public class NotesTest extends AppTestBase {

    @Test
    public void addingANoteStoresItSyncedAndClosesTheScreen() throws Exception {
        MockWebServer server = MockApi.start("{}");
        final AddNoteActivity activity;
        try {
            activity = Robolectric.buildActivity(AddNoteActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class)
                    .putExtra(AddNoteActivity.EXTRA_PARENT_ID, "E").putExtra(AddNoteActivity.EXTRA_MODULE_ID, 7)).setup().get();
            ((EditText) activity.findViewById(R.id.txtNote)).setText("Ask about dosage");
            activity.findViewById(R.id.btnSubmit).performClick();
            waitFor(() -> activity.isFinishing());
            assertTrue(server.takeRequest().getBody().readUtf8().contains("Ask about dosage"));
        } finally {
            MockApi.stop(server);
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

    @Test
    public void notesListShowsTheStoredNotesAndSharesThem() throws Exception {
        String conference = BaseAppClass.getPreferences().getConferenceId();
        for (String text : new String[]{"First note", "Second note"}) {
            NotesModel note = new NotesModel();
            note.setNote(text);
            note.setConferenceId(conference);
            note.setServerSync(true);
            RoomDb.getAppDataBase().notesDao().insertNote(note);
        }
        MockWebServer server = MockApi.start("{}");
        try {
            Bundle args = new Bundle();
            args.putString("title", "Notes");
            final NoteListFragment fragment = new NoteListFragment();
            fragment.setArguments(args);
            FragmentContainerActivity host = MockApi.show(fragment);
            final RecyclerView list = ((CustomRecyclerLayout) host.findViewById(R.id.recyclerLayout)).recyclerView;
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            String shared = ViewModelProviders.of(fragment).get(NoteListViewModel.class).prepareNotesString();
            assertTrue(shared, shared.contains("First note") && shared.contains("Second note"));
        } finally {
            MockApi.stop(server);
        }
    }
}
