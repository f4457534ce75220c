/*
 * Builds the row models of one key person's detail screen on a background thread from the local
 * Room database and the module settings, then publishes them through LiveData. Callers set the
 * person id, optionally the tag, and the module id, then call loadData. The tag decides which
 * lookup is used and which designation appears. Each section is added only when its data is
 * non-empty, in a fixed order: profile, link icons, contact, details, link, description and
 * upcoming event.
 */
package com.rallelin.app.keypersons.viewmodel;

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
import com.rallelin.app.keypersons.api.KeyPersonListItem;
import com.rallelin.app.keypersons.model.PersonMapModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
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
 * Rows of a key person's detail: profile with the designation for the tag, link icons (social
 * profiles, chat 5, note 20), contact values, details, description and the upcoming event.
 */
public class KeyPersonDetailViewModel extends ViewModel {
    /**
     * Holds one list instance for its whole life; loadData clears and refills that list and
     * setValue republishes it.
     */
    private MutableLiveData<List<BaseRowModel>> items = new MutableLiveData<>();
    /**
     * Written on the worker thread by loadData; it stays null until a load finds the person, and
     * becomes null when no person matches.
     */
    private PersonMapModel person;
    private String personId, tagId, moduleId;

    public KeyPersonDetailViewModel() {
        // Seeding an empty list keeps getItems non-null before the first load.
        items.setValue(new ArrayList<BaseRowModel>());
    }

    public MutableLiveData<List<BaseRowModel>> getItemsLiveData() {
        return items;
    }

    public List<BaseRowModel> getItems() {
        return items.getValue();
    }

    public PersonMapModel getPerson() {
        return person;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void loadData() {
        new DbCall() {
            final List<BaseRowModel> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                // With a tag the person is read together with that tag; without a tag only the id
                // is used.
                person = tagId != null ? RoomDb.getAppDataBase().personDao().getPersonById(personId, tagId)
                        : RoomDb.getAppDataBase().personDao().getPersonById(personId);
                // An unknown person leaves list empty, so onPostExecute clears any rows from an
                // earlier load.
                if (person == null)
                    return null;
                KeyPersonListItem item = person.getKeyPersonListItem();
                // The tag-wise designation wins; without a tag-wise record the person's own
                // designation is shown.
                list.add(new ProfileModel(item.displayName(), item.getProfilePicture(),
                        person.getTagWiseDesignationsItem() != null ? person.getTagWiseDesignationsItem().getDesignation() : item.getPersonDesignation()));

                List<LinkImageModel> imageModels = new ArrayList<>();
                imageModels.addAll(AppConstant.getSocialProfileList(item.getFacebook(), item.getTwitter(), item.getLinkedin(), item.getGoogle()));
                Settings settings = AppConfigWrapper.getInstance().getModuleSettings(38, null, moduleId);
                if (settings != null && settings.isChat_enable())
                    imageModels.add(new LinkImageModel(R.drawable.ag_chat_black, 5, GetResources.getString(R.string.message_hint)));
                if (settings != null && settings.isAllow_note())
                    imageModels.add(new LinkImageModel(R.drawable.ag_note_btn, 20, GetResources.getString(R.string.note)));
                // The icon grid gets one column per icon so that all icons share one row, for
                // example two social icons plus chat give three columns; with no icons the row is
                // left out.
                if (imageModels.size() > 0)
                    list.add(new SubListModel(imageModels, R.layout.row_image, new CustomGridLayoutManager(BaseAppClass.getInstance(), imageModels.size())));

                // The contact title is added only when the cell number or the email is present, so
                // it never appears with nothing under it.
                if (!Validation.isStringEmpty(item.getCell()) || !Validation.isStringEmpty(item.getEmail())) {
                    list.add(new DetailRowModel(GetResources.getString(R.string.contactInfo), R.layout.row_detail_title));
                    if (!Validation.isStringEmpty(item.getCell()))
                        list.add(new KeyValueModel(GetResources.getString(R.string.contact), item.getCell()));
                    if (!Validation.isStringEmpty(item.getEmail()))
                        list.add(new KeyValueModel(GetResources.getString(R.string.Email), item.getEmail()));
                }
                // addKeyValue drops empty values, so a missing field leaves no row and no gap.
                addKeyValue(list, GetResources.getString(R.string.qualification), item.getQualification());
                addKeyValue(list, GetResources.getString(R.string.place_of_work), item.getPlaceOfWork());
                addKeyValue(list, GetResources.getString(R.string.location), item.getLocation());
                addKeyValue(list, GetResources.getString(R.string.area_of_interest), item.getAreaOfInterest());
                if (!Validation.isStringEmpty(item.getLink()))
                    list.add(new KeyValueModel(GetResources.getString(R.string.link), item.getLink(), true));
                if (!Validation.isStringEmpty(item.getDesc())) {
                    list.add(new DetailRowModel(GetResources.getString(R.string.description), R.layout.row_detail_title));
                    list.add(new DetailRowReadMoreModel(item.getDesc(), R.layout.row_detail_text_read_more));
                }
                // The same wildcard lookup as the key-people list, with the current time as the
                // cutoff; the event row itself is the model returned by
                // EventHelper.addEventtoList.
                EventListItem event = RoomDb.getAppDataBase().eventDao().getUpcomingEventByKeyPeople("%" + item.getId() + "%", System.currentTimeMillis());
                if (event != null) {
                    list.add(new DetailRowModel(GetResources.getString(R.string.upcoming_event), R.layout.row_detail_title));
                    list.add(EventHelper.addEventtoList(event, EventHelper.DateTypes.FULL_DATE, false));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the UI thread; refilling the live list and calling setValue with that
                // same instance notifies observers of the change.
                getItems().clear();
                getItems().addAll(list);
                items.setValue(getItems());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void addKeyValue(List<BaseRowModel> list, String key, String value) {
        if (!Validation.isStringEmpty(value))
            list.add(new KeyValueModel(key, value));
    }
}
