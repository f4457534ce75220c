package com.rallelin.app.notes;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's notes of the conference, newest first, without the ones deleted on the device and
 * narrowed by the search text (note or the title of the item it is written on).
 */
public class NoteListViewModel extends ViewModel {
    private MediatorLiveData<List<NotesModel>> dataList = new MediatorLiveData<>();
    private LiveData<List<NotesModel>> source;
    private Model model = new Model();
    private String searchItem;

    public NoteListViewModel() {
        // Observation is set up in the constructor, so the list fills as soon as an observer
        // attaches.
        loadData();
    }

    /**
     * (Re)attaches the notes table of the current conference; the list follows every change of it.
     */
    public void loadData() {
        // Unless the old source is removed, the previous conference's notes would keep writing
        // into the list.
        if (source != null)
            dataList.removeSource(source);
        source = RoomDb.getAppDataBase().notesDao().getAllNotes(BaseAppClass.getPreferences().getConferenceId());
        dataList.addSource(source, new Observer<List<NotesModel>>() {
            @Override
            public void onChanged(@Nullable List<NotesModel> notesModels) {
                // Every table change is filtered again, so the search text stays applied.
                dataList.setValue(filter(notesModels));
            }
        });
    }

    private List<NotesModel> filter(List<NotesModel> notesModels) {
        List<NotesModel> list = new ArrayList<>();
        if (notesModels == null)
            return list;
        // An empty search means no filter. Otherwise matching is a lowercase contains on the note
        // or the item title, e.g. "key" matches "Keynote".
        String search = Validation.isStringEmpty(searchItem) ? null : searchItem.toLowerCase();
        for (int i = 0; i < notesModels.size(); i++) {
            NotesModel note = notesModels.get(i);
            // Notes marked deleted are never shown, whatever the search.
            if (note.isDeleted())
                continue;
            if (search == null || (note.getNote() != null && note.getNote().toLowerCase().contains(search))
                    || (note.getDummyObject() != null && note.getDummyObject().getTitle() != null
                    && note.getDummyObject().getTitle().toLowerCase().contains(search)))
                list.add(note);
        }
        return list;
    }

    public LiveData<List<NotesModel>> getDataList() {
        return dataList;
    }

    public Model getModel() {
        return model;
    }

    public String getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(String searchItem) {
        this.searchItem = searchItem;
        // Filters the last table value at once instead of waiting for the next change.
        if (source != null)
            dataList.setValue(filter(source.getValue()));
    }

    /**
     * The notes as one text to share: each note under the title of its item.
     */
    public String prepareNotesString() {
        StringBuilder builder = new StringBuilder();
        List<NotesModel> list = dataList.getValue();
        // Gives empty text while nothing has been loaded.
        if (list == null)
            return "";
        for (int i = 0; i < list.size(); i++) {
            // A blank line separates notes, and a missing title leaves only the note. E.g. titled
            // note "A" then untitled "B" give "T\nA\n\nB".
            if (builder.length() > 0)
                builder.append("\n\n");
            if (list.get(i).getDummyObject() != null && !Validation.isStringEmpty(list.get(i).getDummyObject().getTitle()))
                builder.append(list.get(i).getDummyObject().getTitle()).append("\n");
            builder.append(list.get(i).getNote());
        }
        return builder.toString();
    }

    /**
     * The tab tag the list was opened with.
     */
    public static class Model {
        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
