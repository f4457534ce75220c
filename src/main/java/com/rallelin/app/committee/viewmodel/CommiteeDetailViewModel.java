/*
 * Builds the rows of one committee member's detail screen off the main thread and publishes them
 * through LiveData. setCommiteeMember, and setModuleId for the chat and note icons, must be called
 * before loadData, because the background task reads both. The row list is the single ArrayList
 * created in the constructor: loadData clears and refills that same list and then sets it again,
 * so observers get the same list instance on every load.
 */
package com.rallelin.app.committee.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.AsyncTask;

import com.example.user.customwidgets.util.CustomGridLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.speaker.model.LinkImageModel;
import com.rallelin.app.speaker.model.ProfileModel;
import com.rallelin.app.speaker.model.SubListModel;
import com.rallelin.app.sync.apimodels.Settings;
import com.rallelin.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

import static com.rallelin.app.util.GetResources.getString;
import static com.rallelin.app.util.Validation.isStringEmpty;

/**
 * Rows of a committee member's detail: profile, link icons (social profiles, chat 5, note 20)
 * and contact values.
 */
public class CommiteeDetailViewModel extends ViewModel {
    /**
     * Starts with an empty list, so getItems never returns null even before the first load.
     */
    private MutableLiveData<List<BaseRowModel>> items = new MutableLiveData<>();
    private CommitteeListItem commiteeMember;
    private String moduleId;

    public CommiteeDetailViewModel() {
        items.setValue(new ArrayList<BaseRowModel>());
    }

    public MutableLiveData<List<BaseRowModel>> getItemsLiveData() {
        return items;
    }

    public List<BaseRowModel> getItems() {
        return items.getValue();
    }

    public void loadData() {
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Clearing first keeps repeated loadData calls from stacking duplicate rows.
                getItems().clear();
                // The profile row always comes first, even when the member has no image or
                // designation.
                getItems().add(new ProfileModel(commiteeMember.displayName(), commiteeMember.getImage(), commiteeMember.getDesignation()));

                List<LinkImageModel> imageModels = new ArrayList<>();
                // Social icons are considered only when the profiles object exists. Chat and note
                // icons are appended after them, so the icon order is social links, then chat
                // (action 5), then note (20).
                if (commiteeMember.getSocialProfiles() != null) {
                    imageModels.addAll(AppConstant.getSocialProfileList(commiteeMember.getSocialProfiles().getFacebook(), commiteeMember.getSocialProfiles().getTwitter(),
                            commiteeMember.getSocialProfiles().getLinkedin(), commiteeMember.getSocialProfiles().getGoogle()));
                }
                // Settings are looked up for module type 11 and this member's moduleId. A null
                // result adds neither the chat icon nor the note icon.
                Settings settings = AppConfigWrapper.getInstance().getModuleSettings(11, null, moduleId);
                if (settings != null && settings.isChat_enable())
                    imageModels.add(new LinkImageModel(R.drawable.ag_chat_black, 5, getString(R.string.message_hint)));
                if (settings != null && settings.isAllow_note())
                    imageModels.add(new LinkImageModel(R.drawable.ag_note_btn, 20, getString(R.string.note)));
                // One column per icon, so all icons sit in a single row.
                if (imageModels.size() > 0)
                    getItems().add(new SubListModel(imageModels, R.layout.row_image, new CustomGridLayoutManager(BaseAppClass.getInstance(), imageModels.size())));

                // The contact heading appears only if at least one value exists. For example, a
                // member with an email and no cell gets the heading and the Email row, but no
                // contact row.
                if (!isStringEmpty(commiteeMember.getCell()) || !isStringEmpty(commiteeMember.getEmail())) {
                    getItems().add(new DetailRowModel(getString(R.string.contactInfo), R.layout.row_detail_title));
                    if (!isStringEmpty(commiteeMember.getCell()))
                        getItems().add(new KeyValueModel(getString(R.string.contact), commiteeMember.getCell()));
                    if (!isStringEmpty(commiteeMember.getEmail()))
                        getItems().add(new KeyValueModel(getString(R.string.Email), commiteeMember.getEmail()));
                }
                // Finishes with whatever DbCall's own doInBackground returns.
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs on the main thread, so setting the value here notifies
                // observers with the rebuilt list.
                items.setValue(getItems());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public CommitteeListItem getCommiteeMember() {
        return commiteeMember;
    }

    public void setCommiteeMember(CommitteeListItem commiteeMember) {
        this.commiteeMember = commiteeMember;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
