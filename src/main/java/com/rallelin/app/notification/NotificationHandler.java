/*
 * Turns a JSON push payload into an intent, picking the target screen from updated_module, or the
 * chat branch when data.isChat is set, and reading ids from the nested data object.
 * sendNotification has two modes: with isFromNotification true it posts a system notification
 * through showNotificationMessage and returns null; with it false it returns the intent for the
 * caller to start. Some branches first write local state: the stored profile, the saved
 * conference, or Room rows for events and quiz categories. The event and quiz writes run on
 * AsyncTask workers whose callbacks post their own notification. setContext or handleNotification
 * must supply the context before any intent is built.
 */
package com.rallelin.app.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.rallelin.app.announcements.AnnouncementDetailActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.notification.view.NotificationMessageActivity;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;
import com.rallelin.app.quizandpols.view.QuestionAnswerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.sos.api.SoSData;
import com.rallelin.app.sos.view.SosActivity;
import com.rallelin.app.sos.view.SosOnActivity;
import com.rallelin.app.sync.apimodels.Conference;
import com.rallelin.app.sync.apimodels.IplModuleActivation;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.JSONData;
import com.rallelin.chatlibrary.util.NotificationUtils;
import com.rallelin.chatlibrary.view.RoomChatActivity;
import com.rallelin.chatlibrary.view.WallPostDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHandler {

    /**
     * Used to build every intent and to create NotificationUtils, so it must be set before
     * sendNotification runs.
     */
    private Context context;
    /**
     * Kept on the instance between calls and never cleared at the start of sendNotification; the
     * module 7 AsyncTask callback also writes it from the main thread.
     */
    Intent messageIntent = null;
    private NotificationUtils notificationUtils;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Stores the context and runs notification mode; the result is not needed because that mode
     * always returns null.
     */
    public void handleNotification(Context context, String data) {
        this.context = context;
        sendNotification(data, true);
    }


    /**
     * In notification mode every return path yields null: early exits return null, and at the end
     * a non-null messageIntent is posted before returning null. Intent mode can return an intent
     * early from the module 5 and 9 branches.
     */
    public Intent sendNotification(String data, boolean isFromNotification) {
        // Only notification mode is dropped for a logged-out user; intent mode is handled either
        // way.
        if (!BaseAppClass.getPreferences().isUserLogin() && isFromNotification)
            return null;

        JSONObject object = null;
        // A payload that is not valid JSON is logged and ends the call with null.
        try {
            object = new JSONObject(data);
            Log.d("updated_module", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object == null)
            return null;

        int updateModule = JSONData.getInt(object, "updated_module");
        String attachment = JSONData.getStringDefNull(object, "attachment");
        String message = JSONData.getStringDefNull(object, "message");
        JSONObject data1 = JSONData.getJSONObjectDefNull(object, "data");

        // The chat flag overrides the module number with 1001; the real updated_module is read
        // again from object inside that branch.
        if (JSONData.getBoolean(data1, "isChat")) {
            updateModule = 1001;
        }
        // Case groups that only break set no intent here, so the final check uses whatever
        // messageIntent already holds.
        switch (updateModule) {
            case 3:
            case 2:
            case 1:
            case 0:
                break;


            case 17:
                if (data1 != null) {
                    // A non-empty webPageUrl opens the page in an external viewer; otherwise the
                    // announcement id opens the in-app detail screen. Nothing is built when data
                    // is absent.
                    if (!TextUtils.isEmpty(JSONData.getString(data1, "webPageUrl"))) {
                        messageIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(JSONData.getString(data1, "webPageUrl")));
                    } else {
                        messageIntent = new Intent(context, AnnouncementDetailActivity.class);
                        messageIntent.putExtra("EXTRA_ID", JSONData.getString(data1, "id"));
                    }
                }
                break;

            case 15:
            case 16:
                break;

            case 8:
                break;

            case 24:
                break;
            case 22:
                if (data1 != null) {
                    // SOS payload. Someone else's active SOS opens SosActivity with the raw data
                    // under both "data" and "message". The user's own active SOS opens
                    // SosOnActivity only when sosStatus is 2 in notification mode. Every other
                    // case, including an inactive SOS or no stored profile, opens MainActivity.
                    SoSData data2 = BaseAppClass.getComponent().getGson().fromJson(data1.toString(), SoSData.class);
                    if (data2.getSosDetail().isIsActive() && BaseAppClass.getPreferences().getUserProfileData() != null && !BaseAppClass.getPreferences().getUserProfileData().getId().equals(data2.getSosDetail().getUser())) {
                        messageIntent = new Intent(context, SosActivity.class);
                        messageIntent.putExtra("data", data1.toString()).putExtra("EXTRA_IS_NOTIFICATION", isFromNotification);
                        messageIntent.putExtra("message", data1.toString());
                    } else if (data2.getSosDetail().isIsActive() && BaseAppClass.getPreferences().getUserProfileData() != null && BaseAppClass.getPreferences().getUserProfileData().getId().equals(data2.getSosDetail().getUser())) {
                        if (data2.getSosDetail().getSosStatus() == 2 && isFromNotification) {
                            messageIntent = new Intent(context, SosOnActivity.class);
                        } else
                            messageIntent = new Intent(context, MainActivity.class);
                    } else
                        messageIntent = new Intent(context, MainActivity.class);
                }
                break;


            case 12:
            case 13:
            case 18:
                break;
            case 29:
            case 28:
                break;
            case 27:
                // The final argument is fixed at 1 here, while the chat branch below reads it from
                // reference_detail.viewModule.
                messageIntent = RoomChatActivity.getIntent(context, JSONData.getString(data1, "threadId"), JSONData.getString(data1, "reference_id"), JSONData.getString(data1, "threadName"), JSONData.getString(data1, "threadImage"), JSONData.getInt(data1, "threadType"), JSONData.getInt(object, "updated_module"), 1);
                break;
            case 1001:
                String name = JSONData.getString(data1, "threadName");
                String image = JSONData.getString(data1, "threadImage");

                // A non-admin user receiving updated_module 30 sees the thread as "Support" with
                // an empty image.
                if (!BaseAppClass.getPreferences().isUserAdmin() && JSONData.getInt(object, "updated_module") == 30) {
                    name = "Support";
                    image = "";
                }
                // For threadType 1 the title and image come from the first participant whose id
                // differs from the current user. For example, with participants [self, X], X's
                // name and image are used; the loop stops at that match.
                if (JSONData.getInt(data1, "threadType") == 1) {
                    JSONArray jsonArray = JSONData.getJSONArray(data1, "participants");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (!JSONData.getString(jsonObject, "id").equals(BaseAppClass.getPreferences().getUserId())) {
                                name = JSONData.getString(jsonObject, "name");
                                image = JSONData.getString(jsonObject, "image");
                                break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                messageIntent = RoomChatActivity.getIntent(context, JSONData.getString(data1, "threadId"), JSONData.getString(data1, "reference_id"), name, image, JSONData.getInt(data1, "threadType"), JSONData.getInt(object, "updated_module"), JSONData.getInt(JSONData.getJSONObject(data1,"reference_detail"), "viewModule"));

                break;
            case 1002:
                // The extras are fixed: updated_module 27 and viewType 2, whatever the payload
                // holds.
                messageIntent = new Intent(context, WallPostDetailActivity.class);
                messageIntent.putExtra("threadId", JSONData.getString(data1, "thread"));
                messageIntent.putExtra("updated_module", 27);
                messageIntent.putExtra("viewType", 2);
                break;
            case 4:
            case 6:
                break;

            case 7:
                // An event object in data opens its detail screen directly.
                if (data1 != null)
                    messageIntent = new Intent(context, EventDetailActivity.class)
                            .putExtra("id", JSONData.getString(data1, "id"))
                            .putExtra("module_type", "").putExtra("EXTRA_IS_NOTIFICATION", isFromNotification);
                else {
                    // When data is not an object it is read as an array of events.
                    JSONArray jsonArray = JSONData.getJSONArrayDefNull(object, "data");
                    if (jsonArray != null && isFromNotification) {
                        // Notification mode copies each event's is_active flag into Room on a
                        // worker thread. The notification is then posted from onPostExecute, not
                        // from the final check. An empty array makes getJSONObject(0) throw, which
                        // is caught, so nothing is shown.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... search) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        RoomDb.getAppDataBase().eventDao().updateEventActiveStatus(JSONData.getBoolean(jsonObject, "is_active"), JSONData.getString(jsonObject, "id"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                return null;
                            }


                            @Override
                            protected void onPostExecute(Void search) {
                                super.onPostExecute(search);
                                try {
                                    messageIntent = new Intent(context, EventDetailActivity.class)
                                            .putExtra("id", JSONData.getString(jsonArray.getJSONObject(0), "id"))
                                            .putExtra("module_type", "").putExtra("EXTRA_IS_NOTIFICATION", isFromNotification);
                                    showNotificationMessage(message, messageIntent, attachment);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    }
                    // Intent mode skips the Room update and returns the first event's detail
                    // screen, only for a non-empty array.
                    if (jsonArray != null && jsonArray.length() > 0 && !isFromNotification) {
                        try {
                            messageIntent = new Intent(context, EventDetailActivity.class)
                                    .putExtra("id", JSONData.getString(jsonArray.getJSONObject(0), "id"))
                                    .putExtra("module_type", "").putExtra("EXTRA_IS_NOTIFICATION", isFromNotification);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            case 23:
                // A non-empty events list opens the fragment host as module 7 with the list
                // serialized to a string; otherwise the plain message screen gets the text,
                // attachment and the optional url.
                if (JSONData.getJSONArray(object, "events").length() > 0) {
                    messageIntent = new Intent(context, FragmentContainerActivity.class);
                    messageIntent.putExtra("module_type", 7);
                    messageIntent.putExtra("message", JSONData.getJSONArray(object, "events").toString());

                } else {
                    messageIntent = new Intent(context, NotificationMessageActivity.class);
                    messageIntent.putExtra("message", JSONData.getString(object, "message"));
                    messageIntent.putExtra("EXTRA_IMAGE", attachment);
                    if (data1 != null)
                        messageIntent.putExtra("EXTRA_URL", JSONData.getStringDefNull(data1, "url"));

                }
                break;

            case 5001:
                messageIntent = new Intent(context, MainActivity.class);
                break;
            case 5:
                // An authenticated flag marks the stored profile as authenticated before opening
                // MainActivity; the profile is left alone when none is stored.
                if (JSONData.getBoolean(data1, "is_authenticated")) {
                    messageIntent = new Intent(context, MainActivity.class);
                    UserDetail userDetail = BaseAppClass.getPreferences().getUserProfileData();
                    if (userDetail != null) {
                        userDetail.setIsAuthenticated(true);
                        BaseAppClass.getPreferences().saveUserProfileData(userDetail);
                    }
                } else if (isFromNotification) {

                    // Notification mode posts only if module 5 is accessible, checked on a worker
                    // thread. messageIntent is not set, so the final check posts nothing for this
                    // case.
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... search) {

                            return AppConstant.canAccess(AppConfigWrapper.getInstance().getModuleSettings(5, null, null));
                        }


                        @Override
                        protected void onPostExecute(Boolean search) {
                            super.onPostExecute(search);
                            if (search) {
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.putExtra("module_type", 5);
                                intent.putExtra("message", message);
                                // This test always passes, because this branch runs only in
                                // notification mode.
                                if (isFromNotification)
                                    showNotificationMessage(message, intent, null);
                            }
                        }

                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                } else {
                    // Intent mode returns at once, skipping the final check.
                    messageIntent = new Intent(context, MainActivity.class);
                    messageIntent.putExtra("module_type", 5);
                    messageIntent.putExtra("message", message);
                    return messageIntent;

                }

                break;
            case 9:

                if (isFromNotification)
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... search) {

                            // The category is parsed from data, tagged as module 9, and updated in
                            // place by id. It is inserted only when the update does not report
                            // exactly one changed row.
                            QuestionCategories category = new GsonBuilder().create().fromJson(data1.toString(), QuestionCategories.class);
                            category.setModule(9);
                            // Insert the category when no existing row was updated
                            if (RoomDb.getAppDataBase().quizDao().updateCategory(category.isIs_custom_active(), category.isIs_custom_deactive(), category.getEnd_time(),
                                    category.getActivation_time(), category.getDuration(), category.getCreatedAt(), category.getStart_time(), category.isIs_quiz(),
                                    category.getTags_with_color(), category.getConference_id(), category.getEvent_id(), category.isAllow_date_time(),
                                    category.getDeactivation_time(), category.getName(), category.isEnable_pass_option(), category.getTime_duration(), category.getUpdatedAt(), category.getId()) != 1) {
                                RoomDb.getAppDataBase().quizDao().insertQueCategoryFromEvent(category);
                            }

                            // The access check runs on the worker thread, and its result gates
                            // everything in onPostExecute.
                            return AppConstant.canAccess(AppConfigWrapper.getInstance().getModuleSettings(9, null, null));
                        }


                        @Override
                        protected void onPostExecute(Boolean search) {
                            super.onPostExecute(search);
                            if (search && isFromNotification) {
                                // The category is parsed again here, so this copy has no module
                                // set; only its id, event ids and active flag are used.
                                QuestionCategories category = new GsonBuilder().create().fromJson(data1.toString(), QuestionCategories.class);
                                // A notification is posted only for a custom-active category. The
                                // qaBroadcast goes out either way, carrying the active flag so
                                // listeners can tell activation from deactivation.
                                if (category.isIs_custom_active()) {
                                    Intent intent = new Intent(context, QuestionAnswerActivity.class);
                                    intent.putExtra("quiz_category", category.getId());
                                    showNotificationMessage(message, intent, null);
                                }
                                Intent intent1 = new Intent("qaBroadcast");
                                intent1.putExtra("quiz_category", category.getId());
                                intent1.putExtra("eventIds", category.getEvent_id());
                                intent1.putExtra("EXTRA_QUIZ_ACTIVE", category.isIs_custom_active());
                                context.sendBroadcast(intent1);
                            }
                        }

                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                else {
                    // Intent mode does no database work and returns the quiz screen for the
                    // category id at once.
                    QuestionCategories category = new GsonBuilder().create().fromJson(data1.toString(), QuestionCategories.class);
                    messageIntent = new Intent(context, QuestionAnswerActivity.class);
                    messageIntent.putExtra("quiz_category", category.getId());
                    return messageIntent;


                }
                break;
            case 14:
                // Notification mode only: the IPL activation settings replace those in the saved
                // conference, which is written back. No intent is built, and nothing changes when
                // no conference is stored.
                if (data1 != null && isFromNotification) {
                    IplModuleActivation iplModuleActivation = BaseAppClass.getComponent().getGson().fromJson(data1.toString(), IplModuleActivation.class);
                    if (iplModuleActivation != null) {
                        Conference conference = BaseAppClass.getPreferences().getConference();
                        if (conference != null) {
                            conference.setIplModuleActivation(iplModuleActivation);
                            BaseAppClass.getPreferences().saveConference(conference);
                        }
                    }
                }
                break;

        }
        // Notification mode posts whatever intent is held and hands back null; intent mode returns
        // the intent, which may be null.
        if (isFromNotification && messageIntent != null) {
            showNotificationMessage(message, messageIntent, attachment);
            return null;
        }
        return messageIntent;


    }

    /**
     * Shows a notification that opens the given intent, with an optional image
     */

    private void showNotificationMessage(String title, Intent intent, String imageUrl) {
        // A new NotificationUtils is created for each posted notification, using the current
        // context.
        notificationUtils = new NotificationUtils(context);
        // SINGLE_TOP plus CLEAR_TOP reuses an existing instance of the target activity and closes
        // the activities above it instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The stored unread count goes up by one for each notification posted through this method,
        // including those from the AsyncTask callbacks.
        BaseAppClass.getPreferences().saveNotificationUnreadCount(BaseAppClass.getPreferences().getNotificationUnreadCount() + 1);
        notificationUtils.showNotificationMessage(title, intent, imageUrl);

    }

    /**
     * Sends the bare notificationBroadcast action with no extras, through the given context rather
     * than the stored one.
     */
    private void sendNotificationBroadCast(Context context) {
        Intent intent = new Intent("notificationBroadcast");
        context.sendBroadcast(intent);
    }

}
