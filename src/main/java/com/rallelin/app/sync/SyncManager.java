/*
 * Pulls changed rows from the server into the Room database and pushes local changes (event
 * attendance, quiz answers, notes) back up. Each public entry builds a Retrofit call and hands it
 * to callThenStore, which runs it through BaseApiCall. On success it writes the answer on the
 * thread-pool executor through a Store and then reports on the main thread. Pull syncs send the
 * timestamp that SyncPreference keeps for their scope and save the server's new "last_sync" after
 * storing, so the next call asks only for later changes. Module and IPL answers are read as raw
 * JSON trees, while the master answer arrives as a typed Data object.
 */
package com.rallelin.app.sync;

import android.content.Intent;
import android.os.AsyncTask;

import com.example.user.customwidgets.appversion.AppVersionPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.announcements.apimodel.AnnouncementsListItem;
import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.announcements.apimodel.DeletedItem;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlResp;
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.dashboard.BaseDashboardFragment;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;
import com.rallelin.app.event.apimodels.req.AttendEventReq;
import com.rallelin.app.event.apimodels.req.EventsItem;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;
import com.rallelin.app.ipl.apimodels.IplSettingsItem;
import com.rallelin.app.ipl.apimodels.IplSpeakerItem;
import com.rallelin.app.keypersons.api.KeyPersonListItem;
import com.rallelin.app.keypersons.api.TagWiseDesignationsItem;
import com.rallelin.app.meal.apimodel.MealItem;
import com.rallelin.app.notes.NoteSyncReq;
import com.rallelin.app.presenter.apimodel.PresenterListItem;
import com.rallelin.app.quizandpols.apimodels.QuestionAnswersItem;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;
import com.rallelin.app.quizandpols.apimodels.upload.AnswersItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.speaker.apimodel.SpeakerListItem;
import com.rallelin.app.sync.apimodels.AppVersionData;
import com.rallelin.app.sync.apimodels.ConferenceSettings;
import com.rallelin.app.sync.apimodels.Data;
import com.rallelin.app.sync.apimodels.MasterSyncResp;
import com.rallelin.app.sync.apimodels.QuizAnswersReq;
import com.rallelin.app.sync.apimodels.SyncReq;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.SyncPreference;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps the local database in step with the server. Each sync sends the time of the previous one
 * (last_sync, 1 = never synced), stores what comes back (rows and deletions) and saves the new
 * time. The master sync also fills the preferences and tells open dashboards ("sync_receiver").
 */
public class SyncManager {

    /**
     * Single shared instance, created on the first getInstance call; the manager keeps no other
     * state, so every sync reads its scope's timestamp from SyncPreference at call time.
     */
    private static SyncManager instance;

    public static SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    private SyncManager() {
    }

    /**
     * Builds the request body shared by the master, module and IPL syncs: the current conference
     * and user from the preferences plus the caller's timestamp, for example 1 from getLastSync's
     * default branch.
     */
    private SyncReq getSyncReq(long lastSync) {
        SyncReq req = new SyncReq();
        req.setConference_id(BaseAppClass.getPreferences().getConferenceId());
        req.setUser_id(BaseAppClass.getPreferences().getUserId());
        req.setLast_sync(lastSync);
        return req;
    }

    /**
     * Stores a call's answer in the background (store returns isData).
     */
    private interface Store<T> {
        /**
         * Runs on the DbCall background thread, so it may write Room directly; its boolean becomes
         * isData for a ListRetrofitCallback and is not passed to a plain RetrofitCallback.
         */
        boolean store(Response<T> response);

        /**
         * Runs on the main thread once stored, before the callback.
         */
        default void stored() {
        }
    }

    /**
     * Makes the call; on success stores the answer in the background, then tells the callback
     * (callback or listCallback, either may be null) on the main thread. Errors and failures are
     * passed on as they come.
     */
    private <T> void callThenStore(Call<T> call, BaseApiCall baseApiCall, boolean showProgress, final Store<T> store,
                                   final RetrofitCallback<T> callback, final ListRetrofitCallback listCallback) {
        // Only the success path goes through the database step; errors and failures go straight to
        // whichever of the two callbacks is non-null.
        baseApiCall.callApi(call, showProgress, 1, new RetrofitCallback<T>() {
            @Override
            public void onSuccessResponse(final Call<T> call, final Response<T> response) {
                // Runs on THREAD_POOL_EXECUTOR rather than AsyncTask's default serial executor, so
                // several syncs that succeed together can store in parallel.
                new DbCall() {
                    // Set in doInBackground and read in onPostExecute; AsyncTask orders these two
                    // steps, so the field needs no extra locking.
                    boolean isData;

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // The response is read here, off the main thread; the success callbacks
                        // wait until storing has finished.
                        isData = store.store(response);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // stored() runs before either callback, so the master sync's broadcast
                        // goes out before its caller hears of success.
                        store.stored();
                        if (callback != null) callback.onSuccessResponse(call, response);
                        // The list callback gets the same response plus isData; every caller in
                        // this class sets exactly one of the two callbacks.
                        if (listCallback != null) listCallback.onSuccessResponse(call, response, isData);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            @Override
            public void onErrorResponse(String errorCode, String message) {
                if (callback != null) callback.onErrorResponse(errorCode, message);
                if (listCallback != null) listCallback.onErrorResponse(errorCode, message);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (callback != null) callback.onFailure(call, t);
                if (listCallback != null) listCallback.onFailure(call, t);
            }
        });
    }

    // master sync

    public Call callMasterSync(BaseApiCall baseApiCall, final ListRetrofitCallback callback) {
        // The master timestamp is kept apart from every module's timestamp, so a master sync never
        // moves a module's sync point.
        Call<MasterSyncResp> call = BaseAppClass.getComponent().getService()
                .masterSync(getSyncReq(BaseAppClass.getSyncPreference().getMasterSyncTimeStamp()));
        // The caller's callback is passed as the list callback, so it receives storeMasterData's
        // result, which is false when the body or its data is null.
        callThenStore(call, baseApiCall, true, new Store<MasterSyncResp>() {
            @Override
            public boolean store(Response<MasterSyncResp> response) {
                Data data = response.body() != null ? response.body().getData() : null;
                return data != null && storeMasterData(data);
            }

            @Override
            public void stored() {
                // Sent on the main thread after storing, whether or not anything came, so
                // receivers of the REC_SYNC action can reload from the database.
                BaseAppClass.getInstance().sendBroadcast(new Intent(BaseDashboardFragment.REC_SYNC));
            }
        }, null, callback);
        // The call is returned so the caller can keep it, for example to cancel it.
        return call;
    }

    /**
     * Stores the master data into Room and the preferences; true when anything came.
     */
    private boolean storeMasterData(Data data) {
        // Runs on the background thread of callThenStore, since it writes Room and the preferences
        // directly.
        RoomDb db = RoomDb.getAppDataBase();
        // Turns true when any table row is inserted or deleted; preference-only parts such as the
        // profile, SOS and versions leave it unchanged.
        boolean isData = false;
        if (data.getConference() != null) {
            BaseAppClass.getPreferences().saveConference(data.getConference());
            db.masterDao().insertConference(data.getConference());
            isData = true;
        }
        if (AppConstant.isListNotEmpty(data.getConferenceSettings())) {
            // Starts with the first settings row and takes any row whose conference_id equals the
            // current conference id, the last match winning; for example, with rows for A and B
            // and current B it picks B, and with no match A is kept. All rows are still inserted
            // into Room.
            ConferenceSettings settings = data.getConferenceSettings().get(0);
            for (ConferenceSettings item : data.getConferenceSettings()) {
                if (BaseAppClass.getPreferences().getConferenceId().equals(item.getConference_id())) {
                    settings = item;
                }
            }
            BaseAppClass.getPreferences().saveConferenceSettings(settings);
            db.masterDao().insertConferenceSettings(data.getConferenceSettings());
            isData = true;
        }
        if (AppConstant.isListNotEmpty(data.getMaster())) {
            db.masterDao().insertAll(data.getMaster());
            isData = true;
        }
        // The nav menus sit inside a nested settings object, so both the object and its list are
        // checked before the insert.
        if (data.getDeviceNavMenuSettings() != null && AppConstant.isListNotEmpty(data.getDeviceNavMenuSettings().getNavMenus())) {
            db.dashboardItemDao().insertAll(data.getDeviceNavMenuSettings().getNavMenus());
            isData = true;
        }
        if (AppConstant.isListNotEmpty(data.getTagsWithColor())) {
            db.tagsDao().insertAllTagWithClr(data.getTagsWithColor());
            isData = true;
        }
        if (AppConstant.isListNotEmpty(data.getModuleSetting())) {
            // Module settings are inserted one row at a time, while the other lists go to their
            // DAO in a single call.
            for (int i = 0; i < data.getModuleSetting().size(); i++) {
                db.masterDao().insertModuleSetting(data.getModuleSetting().get(i));
            }
            isData = true;
        }
        if (AppConstant.isListNotEmpty(data.getBeacons())) {
            db.masterDao().insertBeacons(data.getBeacons());
            isData = true;
        }
        // Deletions run after all the inserts, so a record that is both sent and deleted in one
        // answer ends up removed.
        if (data.getDeleted() != null) {
            if (AppConstant.isListNotEmpty(data.getDeleted().getNavMenus())) {
                db.deleteItem(data.getDeleted().getNavMenus(), 1);
                isData = true;
            }
            if (AppConstant.isListNotEmpty(data.getDeleted().getMaster())) {
                db.deleteItem(data.getDeleted().getMaster(), 19);
                isData = true;
            }
            if (AppConstant.isListNotEmpty(data.getDeleted().getTags())) {
                db.deleteItem(data.getDeleted().getTags(), 21);
                isData = true;
            }
            if (AppConstant.isListNotEmpty(data.getDeleted().getBeacons())) {
                // Beacons are removed one record id at a time through masterDao rather than
                // through deleteItem.
                for (DeletedItem item : data.getDeleted().getBeacons()) {
                    db.masterDao().deleteBeacons(item.getRecordId());
                }
                isData = true;
            }
        }
        // The profile is saved only while a user is logged in, and it does not set isData, so an
        // answer carrying only a profile reports no data.
        if (data.getUser() != null && BaseAppClass.getPreferences().isUserLogin()) {
            BaseAppClass.getPreferences().saveUserProfileData(data.getUser());
        }
        if (data.getSos() != null) {
            BaseAppClass.getPreferences().saveSOS(data.getSos());
        }
        if (data.getVersionList() != null) {
            for (AppVersionData version : data.getVersionList()) {
                // Only entries whose platform is exactly "android" are saved; if several match,
                // each save overwrites the previous one, so the last wins.
                if ("android".equals(version.getPlatform())) {
                    AppVersionPreferences.saveServerVersion(BaseAppClass.getInstance(), version.getVersion_code(), version.isIs_force_update());
                }
            }
        }
        // Saved at the very end, after every write, so if storing stops part way the old timestamp
        // stays and the next sync asks for the same changes again.
        BaseAppClass.getSyncPreference().saveMasterLastSyncTimeStamp(data.getLastSync());
        return isData;
    }

    // event syncs

    public Call callEventSync(BaseApiCall baseApiCall, ListRetrofitCallback callback) {
        // Events use the generic module path with number 7, which also files each event's
        // attachments in the attachments table.
        return callModuleSync(7, baseApiCall, callback);
    }

    /**
     * Sends the user's attend / leave choices; the sent rows are then marked synced.
     */
    public Call callEventAttendSync(final AttendEventReq req, BaseApiCall baseApiCall, final RetrofitCallback callback) {
        Call<BaseResponseModel> call = BaseAppClass.getComponent().getService().eventAttendSync(req);
        // This runs only after BaseApiCall reports success, so rows are marked synced only then;
        // it returns false because nothing is pulled from the answer.
        callThenStore(call, baseApiCall, true, response -> {
            if (AppConstant.isListNotEmpty(req.getEvents())) {
                for (EventsItem item : req.getEvents()) {
                    // The request's own objects are flagged and reinserted, so the caller's req is
                    // changed as well.
                    item.setServerSync(true);
                }
                RoomDb.getAppDataBase().attendedEventDao().insertAll(req.getEvents());
            }
            return false;
        }, callback, null);
        return call;
    }

    // quiz

    /**
     * Uploads the answers of a quiz category; with answers null the unsynced answers of the
     * category are read from the database. Uploaded answers are marked synced.
     */
    public void updateQuizAnswersToServer(final List<AnswersItem> answers, final String categoryId,
                                          final BaseApiCall baseApiCall, final RetrofitCallback callback) {
        // The answers are read off the main thread; the upload itself starts from onPostExecute,
        // once req is built.
        new DbCall() {
            QuizAnswersReq req;

            @Override
            protected Void doInBackground(Void... voids) {
                req = new QuizAnswersReq();
                req.setCategoryId(categoryId);
                req.setUserId(BaseAppClass.getPreferences().getUserId());
                // Answers passed in take priority; for example, with answers null and category C,
                // whatever getUserAnswers(C) returns is sent.
                req.setAnswers(answers != null ? answers : RoomDb.getAppDataBase().quizDao().getUserAnswers(categoryId));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // No progress is shown for this upload (showProgress false).
                Call<BaseResponseModel> call = BaseAppClass.getComponent().getService().uploadQuizAnswers(req);
                callThenStore(call, baseApiCall, false, response -> {
                    // The ids come from req, that is, exactly the answers that were sent, so an
                    // answer saved while the upload was running stays unsynced.
                    List<String> ids = new ArrayList<>();
                    for (AnswersItem item : req.getAnswers()) {
                        ids.add(item.getId());
                    }
                    RoomDb.getAppDataBase().quizDao().updateServerSync(ids);
                    List<String> catIds = new ArrayList<>();
                    catIds.add(categoryId);
                    // The category is flagged in its own table too, wrapped in a one-item list for
                    // the DAO.
                    RoomDb.getAppDataBase().quizDao().updateCategoryServerSync(catIds);
                    return false;
                }, callback, null);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // notes

    /**
     * Uploads the unsynced and deleted notes; then the sent notes are marked synced, the deleted
     * ones removed and the notes the server sends back stored.
     */
    public Call callNoteSync(final NoteSyncReq req, BaseApiCall baseApiCall, final RetrofitCallback callback) {
        Call<JsonObject> call = BaseAppClass.getComponent().getService().noteSync(req);
        callThenStore(call, baseApiCall, true, response -> {
            RoomDb db = RoomDb.getAppDataBase();
            // Sent notes are flagged and reinserted first; storeModuleData then writes the
            // server's returned notes after them.
            if (AppConstant.isListNotEmpty(req.getList())) {
                for (NotesModel note : req.getList()) {
                    note.setServerSync(true);
                }
                db.notesDao().insertNotes(req.getList());
            }
            if (AppConstant.isListNotEmpty(req.getDeleted())) {
                // Locally deleted notes are removed only after a successful upload, one id at a
                // time.
                for (String id : req.getDeleted()) {
                    db.notesDao().delete(id);
                }
            }
            // The answer has the module-sync shape, so it is stored as module 35, which also saves
            // the notes timestamp and applies the server's deletions; the boolean goes nowhere,
            // because only a plain callback is passed.
            return storeModuleData(35, response.body());
        }, callback, null);
        return call;
    }

    // ipl

    /**
     * Syncs the IPL groups, their speakers and rating settings, and whether the user has already
     * submitted the speaker and group ratings.
     */
    public Call callIPLGroupSync(BaseApiCall baseApiCall, final RetrofitCallback<Object> callback) {
        // IPL uses its own timestamp in SyncPreference, separate from the module timestamps.
        Call<Object> call = BaseAppClass.getComponent().getService()
                .iplGroupSync(getSyncReq(BaseAppClass.getSyncPreference().getIplGroupSync()));
        callThenStore(call, baseApiCall, true, response -> {
            Gson gson = BaseAppClass.getComponent().getGson();
            // The body is typed Object, so Gson has produced plain maps and lists; toJsonTree
            // turns it back into a JsonObject so the same key lookups as in storeModuleData work.
            JsonObject body = response.body() != null ? gson.toJsonTree(response.body()).getAsJsonObject() : null;
            JsonObject data = body != null && body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : null;
            // A missing body, or a "data" that is not an object, stores nothing and leaves the IPL
            // timestamp unchanged.
            if (data == null) return false;
            RoomDb db = RoomDb.getAppDataBase();
            // Groups, speakers and settings are each optional; a missing or empty key simply skips
            // its insert.
            List<IplGroupsItem> groups = getList(data, "groups", new TypeToken<List<IplGroupsItem>>() {
            }.getType());
            if (AppConstant.isListNotEmpty(groups)) db.iplDao().insertIplGroup(groups);
            List<IplSpeakerItem> speakers = getList(data, "speakers", new TypeToken<List<IplSpeakerItem>>() {
            }.getType());
            if (AppConstant.isListNotEmpty(speakers)) db.iplDao().insertIplSpeakers(speakers);
            List<IplSettingsItem> settings = getList(data, "settings", new TypeToken<List<IplSettingsItem>>() {
            }.getType());
            if (AppConstant.isListNotEmpty(settings)) db.iplDao().insertIplSettings(settings);
            // The IPL deletions sit under named keys of a nested "deleted" object, not in a
            // top-level array as in the module syncs.
            if (data.has("deleted") && data.get("deleted").isJsonObject()) {
                JsonObject deleted = data.getAsJsonObject("deleted");
                db.deleteItem(getDeleted(deleted, "groups"), 14);
                db.deleteItem(getDeleted(deleted, "settings"), 13);
                db.deleteItem(getDeleted(deleted, "speakers"), 15);
            }
            // Each submitted flag is saved only when its key is present, so an answer without it
            // keeps the stored value.
            if (data.has("isIplSpeakerSubmitted")) {
                BaseAppClass.getPreferences().saveIplSpeakerSubmitted(data.get("isIplSpeakerSubmitted").getAsBoolean());
            }
            if (data.has("isIplGroupSubmitted")) {
                BaseAppClass.getPreferences().saveIplGroupSubmitted(data.get("isIplGroupSubmitted").getAsBoolean());
            }
            if (data.has("last_sync")) {
                // Saved after all the writes, as in the other syncs.
                BaseAppClass.getSyncPreference().saveIplGroupSync(data.get("last_sync").getAsLong());
            }
            // Always false; only a list callback would read it, and none is passed here.
            return false;
        }, callback, null);
        return call;
    }

    // module syncs

    /**
     * Syncs one module's table (module number as in FragmentFactory). The callback (may be null)
     * gets isData = true when rows were stored or deleted.
     */
    public Call callModuleSync(final int module, BaseApiCall baseApiCall, final ListRetrofitCallback callback) {
        // Each module sends its own stored timestamp; a module that getLastSync does not list
        // sends 1.
        Call<JsonObject> call = BaseAppClass.getComponent().getService()
                .moduleSync(module, getSyncReq(getLastSync(module)));
        // Only the list callback is set, so the caller learns whether any rows changed.
        callThenStore(call, baseApiCall, true, response -> storeModuleData(module, response.body()), null, callback);
        return call;
    }

    /**
     * Maps a module number to its timestamp in SyncPreference; any number not listed, such as 1,
     * always gets 1, so its request is the same each time.
     */
    private long getLastSync(int module) {
        SyncPreference pref = BaseAppClass.getSyncPreference();
        switch (module) {
            case 3:
                return pref.getYoutubeSync();
            case 4:
                return pref.getAttachmentSync();
            case 5:
                return pref.getEdirectorySync();
            case 6:
                return pref.getSpeakerSync();
            case 7:
                return pref.getEventSync();
            case 9:
                return pref.getQuizSync();
            case 11:
                return pref.getCommiteeSync();
            case 12:
                return pref.getMealSync();
            case 16:
                return pref.getExhibitorsSync();
            case 17:
                return pref.getAnnouncementSync();
            case 18:
                return pref.getClinicalPearlSync();
            case 35:
                return pref.getNotesSync();
            case 36:
                return pref.getPresenterSync();
            case 38:
                return pref.getKeyPeopleSync();
            default:
                return 1;
        }
    }

    /**
     * Has the same cases as getLastSync; a number not listed saves nothing, and a number added to
     * only one of the two methods would send the same timestamp on every sync.
     */
    private void saveLastSync(int module, long lastSync) {
        SyncPreference pref = BaseAppClass.getSyncPreference();
        switch (module) {
            case 3:
                pref.saveYoutubeSync(lastSync);
                break;
            case 4:
                pref.saveAttachmentSync(lastSync);
                break;
            case 5:
                pref.saveEdirectorySync(lastSync);
                break;
            case 6:
                pref.saveSpeakerSync(lastSync);
                break;
            case 7:
                pref.saveEventSync(lastSync);
                break;
            case 9:
                pref.saveQuizSync(lastSync);
                break;
            case 11:
                pref.saveCommiteeSync(lastSync);
                break;
            case 12:
                pref.saveMealSync(lastSync);
                break;
            case 16:
                pref.saveExhibitorsSync(lastSync);
                break;
            case 17:
                pref.saveAnnouncementSync(lastSync);
                break;
            case 18:
                pref.saveClinicalPearlSync(lastSync);
                break;
            case 35:
                pref.saveNoteSync(lastSync);
                break;
            case 36:
                pref.savePresenterSync(lastSync);
                break;
            case 38:
                pref.saveKeyPeopleSync(lastSync);
                break;
        }
    }

    /**
     * Stores a module sync answer {"data":{"list":[...],"deleted":[...],"last_sync":...}}; the
     * quiz also brings "questions". True when rows were stored or deleted.
     */
    private boolean storeModuleData(int module, JsonObject body) {
        // Any body without an object under "data" counts as empty: nothing is stored, no timestamp
        // is saved and false is returned.
        JsonObject data = body != null && body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : null;
        if (data == null) return false;
        RoomDb db = RoomDb.getAppDataBase();
        boolean isData = false;
        switch (module) {
            case 3: {
                List<YoutubeListItem> list = getList(data, "list", new TypeToken<List<YoutubeListItem>>() {
                }.getType());
                // The assignment inside the condition sets isData to whether the list has rows,
                // and the insert runs only then; every case below follows the same pattern.
                if (isData = AppConstant.isListNotEmpty(list)) db.youtubeDao().insertAll(list);
                break;
            }
            case 4: {
                List<Attachment> list = getList(data, "list", new TypeToken<List<Attachment>>() {
                }.getType());
                // Module attachments are stored with a null owner id and module 4, while event and
                // announcement attachments below carry their owner's id and module number.
                if (isData = AppConstant.isListNotEmpty(list)) db.attachmentsDao().insertAll(list, null, 4);
                break;
            }
            case 5: {
                List<EdirectoryItem> list = getList(data, "list", new TypeToken<List<EdirectoryItem>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) db.edirectoryDao().insertAll(list);
                break;
            }
            case 6: {
                List<SpeakerListItem> list = getList(data, "list", new TypeToken<List<SpeakerListItem>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) db.speakerDao().insertAll(list);
                break;
            }
            case 7: {
                List<EventListItem> list = getList(data, "list", new TypeToken<List<EventListItem>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) {
                    db.eventDao().insertAll(list);
                    // an event's documents are not stored with it: they go to the attachments table
                    for (EventListItem event : list)
                        if (AppConstant.isListNotEmpty(event.getAttachments())) db.attachmentsDao().insertAll(event.getAttachments(), event.getId(), 7);
                }
                break;
            }
            case 9: {
                List<QuestionCategories> list = getList(data, "list", new TypeToken<List<QuestionCategories>>() {
                }.getType());
                // For the quiz, isData is first set by the categories and then forced true by the
                // questions, so questions alone also count as data.
                if (isData = AppConstant.isListNotEmpty(list)) db.quizDao().insertQueCategory(list);
                List<QuestionAnswersItem> questions = getList(data, "questions", new TypeToken<List<QuestionAnswersItem>>() {
                }.getType());
                if (AppConstant.isListNotEmpty(questions)) {
                    db.quizDao().insertAllQuestions(questions);
                    isData = true;
                }
                break;
            }
            case 11: {
                List<CommitteeListItem> list = getList(data, "list", new TypeToken<List<CommitteeListItem>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) db.committeeDao().insertAll(list);
                break;
            }
            case 12: {
                List<MealItem> list = getList(data, "list", new TypeToken<List<MealItem>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) db.mealDao().insertAll(list);
                break;
            }
            case 16: {
                List<ExhibitorsItem> list = getList(data, "list", new TypeToken<List<ExhibitorsItem>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) db.exhibitorDao().insertAll(list);
                break;
            }
            case 17: {
                List<AnnouncementsListItem> list = getList(data, "list", new TypeToken<List<AnnouncementsListItem>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) {
                    db.announcementsDao().insertAll(list);
                    // an announcement's documents are not stored with it: they go to the attachments table
                    for (AnnouncementsListItem item : list)
                        if (AppConstant.isListNotEmpty(item.getAttachments())) db.attachmentsDao().insertAll(item.getAttachments(), item.getId(), 17);
                }
                break;
            }
            case 18: {
                List<ClinicalPearlResp.ListItem> list = getList(data, "list", new TypeToken<List<ClinicalPearlResp.ListItem>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) db.clinicalPearlDao().insertAll(list);
                break;
            }
            case 35: {
                List<NotesModel> list = getList(data, "list", new TypeToken<List<NotesModel>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) {
                    for (NotesModel note : list) {
                        // Notes from the server are flagged synced before the insert, so they are
                        // not counted among the local unsynced notes.
                        note.setServerSync(true);
                    }
                    db.notesDao().insertNotes(list);
                }
                break;
            }
            case 36: {
                List<PresenterListItem> list = getList(data, "list", new TypeToken<List<PresenterListItem>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) db.presenterDao().insertAll(list);
                break;
            }
            case 38: {
                List<KeyPersonListItem> list = getList(data, "list", new TypeToken<List<KeyPersonListItem>>() {
                }.getType());
                if (isData = AppConstant.isListNotEmpty(list)) db.personDao().insertPersons(list);
                // each person's designations go to their own table, keyed by the person
                for (int i = 0; isData && i < list.size(); i++) {
                    // The person's old designations are cleared first, so a person sent with null
                    // or fewer designations loses the stale ones; the isData test in the loop
                    // condition skips the whole loop when the list was null or empty.
                    db.personDao().removeTagWiseDesignationByPersonId(list.get(i).getId());
                    if (list.get(i).getTagWiseDesignations() == null) continue;
                    for (TagWiseDesignationsItem item : list.get(i).getTagWiseDesignations())
                        item.setPersonId(list.get(i).getId());
                    // The person's own designation objects, now stamped with the person id, are
                    // inserted.
                    db.personDao().insertPersonTags(list.get(i).getTagWiseDesignations());
                }
                break;
            }
        }
        // Deletions run for every module after its inserts, so a record that is both listed and
        // deleted in one answer is removed; any deletion also makes isData true.
        List<DeletedItem> deleted = getDeleted(data, "deleted");
        if (AppConstant.isListNotEmpty(deleted)) {
            db.deleteItem(deleted, module);
            isData = true;
        }
        // Saved after the writes; an answer without "last_sync" keeps the old timestamp, so the
        // same range is requested again next time.
        if (data.has("last_sync")) {
            saveLastSync(module, data.get("last_sync").getAsLong());
        }
        return isData;
    }

    private <T> List<T> getList(JsonObject data, String key, Type type) {
        JsonElement element = data.get(key);
        // Returns null rather than an empty list when the key is missing or not an array; callers
        // check with isListNotEmpty. An empty array gives an empty list.
        if (element == null || !element.isJsonArray()) return null;
        return BaseAppClass.getComponent().getGson().fromJson(element, type);
    }

    /**
     * Same contract as getList, fixed to DeletedItem lists; used for the module "deleted" array
     * and for the IPL keys nested under "deleted".
     */
    private List<DeletedItem> getDeleted(JsonObject data, String key) {
        JsonElement element = data.get(key);
        if (element == null || !element.isJsonArray()) return null;
        JsonArray array = element.getAsJsonArray();
        return BaseAppClass.getComponent().getGson().fromJson(array, new TypeToken<List<DeletedItem>>() {
        }.getType());
    }
}
