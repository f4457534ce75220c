/*
 * Builds the row models for a speaker's detail screen from Room and publishes them through one
 * LiveData list. loadData reads the speaker, its module settings and its events on a worker
 * thread. It builds rows in a fixed order: profile, icon grid, contact title with phone and email,
 * location, description title with read-more text, then an agenda title followed by each event.
 * onPostExecute then replaces the shared list's contents on the main thread. The same background
 * step sets the speaker field, which the activity reads once the LiveData fires.
 */
package com.rallelin.app.speaker.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.AsyncTask;

import com.example.user.customwidgets.util.CustomGridLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.announcements.DetailRowReadMoreModel;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.speaker.apimodel.SpeakerListItem;
import com.rallelin.app.speaker.model.LinkImageModel;
import com.rallelin.app.speaker.model.ProfileModel;
import com.rallelin.app.speaker.model.SubListModel;
import com.rallelin.app.sync.apimodels.Settings;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a speaker's detail: profile, link icons (social profiles, chat 5, note 20), contact
 * values, description and the speaker's events.
 */
public class SpeakerDetailViewModel extends ViewModel {
    /**
     * Holds one list instance for the model's whole life; the adapter wraps it, so the list is
     * refilled, never replaced.
     */
    private MutableLiveData<List<BaseRowModel>> items = new MutableLiveData<>();
    private SpeakerListItem speaker;
    private String speakerId, moduleId;

    public SpeakerDetailViewModel() {
        items.setValue(new ArrayList<BaseRowModel>());
    }

    public MutableLiveData<List<BaseRowModel>> getItemsLiveData() {
        return items;
    }

    public List<BaseRowModel> getItems() {
        return items.getValue();
    }

    public SpeakerListItem getSpeaker() {
        return speaker;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void loadData() {
        new DbCall() {
            final List<BaseRowModel> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                // Assigned on the worker thread. A missing speaker returns early, and an empty row
                // list is published.
                speaker = RoomDb.getAppDataBase().speakerDao().getSpeakerById(speakerId);
                if (speaker == null)
                    return null;
                list.add(new ProfileModel(speaker.displayName(), speaker.getImage(), speaker.getDesignation()));
                List<LinkImageModel> imageModels = new ArrayList<>();
                // Social icons come first, then chat (action 5) and note (action 20), the
                // identifiers SpeakerDetailActivity checks.
                imageModels.addAll(AppConstant.getSocialProfileList(speaker.getFacebook(), speaker.getTwitter(), speaker.getLinkedin(), speaker.getGoogle()));
                // When no settings exist for the module, neither the chat icon nor the note icon
                // is added.
                Settings settings = AppConfigWrapper.getInstance().getModuleSettings(6, null, moduleId);
                if (settings != null && settings.isChat_enable())
                    imageModels.add(new LinkImageModel(R.drawable.ag_chat_black, 5, GetResources.getString(R.string.message_hint)));
                if (settings != null && settings.isAllow_note())
                    imageModels.add(new LinkImageModel(R.drawable.ag_note_btn, 20, GetResources.getString(R.string.note)));
                if (imageModels.size() > 0)
                    list.add(new SubListModel(imageModels, R.layout.row_image, new CustomGridLayoutManager(BaseAppClass.getInstance(), imageModels.size())));
                // The contact title appears only when a phone number or an email exists, so it
                // always has at least one row under it.
                if (!Validation.isStringEmpty(speaker.getCell()) || !Validation.isStringEmpty(speaker.getEmail())) {
                    list.add(new DetailRowModel(GetResources.getString(R.string.contactInfo), R.layout.row_detail_title));
                    if (!Validation.isStringEmpty(speaker.getCell()))
                        list.add(new KeyValueModel(GetResources.getString(R.string.contact), speaker.getCell()));
                    if (!Validation.isStringEmpty(speaker.getEmail()))
                        list.add(new KeyValueModel(GetResources.getString(R.string.Email), speaker.getEmail()));
                }
                if (!Validation.isStringEmpty(speaker.getLocation()))
                    list.add(new KeyValueModel(GetResources.getString(R.string.location), speaker.getLocation()));
                if (!Validation.isStringEmpty(speaker.getDesc())) {
                    list.add(new DetailRowModel(GetResources.getString(R.string.description), R.layout.row_detail_title));
                    list.add(new DetailRowReadMoreModel(speaker.getDesc(), R.layout.row_detail_text_read_more));
                }
                // Fetches events whose speaker field matches the id wrapped in % signs.
                List<EventListItem> events = RoomDb.getAppDataBase().eventDao().getSpeakerEvents("%" + speakerId + "%");
                if (AppConstant.isListNotEmpty(events)) {
                    list.add(new DetailRowModel(GetResources.getString(R.string.agenda), R.layout.row_detail_title));
                    for (int i = 0; i < events.size(); i++)
                        list.add(EventHelper.addEventtoList(events.get(i), EventHelper.DateTypes.FULL_DATE, false));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread, where setValue is allowed; the same list is cleared and
                // refilled, and setValue with that same reference tells observers to refresh.
                getItems().clear();
                getItems().addAll(list);
                items.setValue(getItems());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
