/*
 * Builds the row list for an event detail screen from the local Room database and exposes it as
 * LiveData for a list adapter. loadData runs its queries on a background executor and appends rows
 * in display order: the event header, a row of action buttons, ratings, documents, key people,
 * attendance, note, description, link, comments and attendees. It then sets the list again on the
 * main thread. The shared EventDetailModel brings in the event id and module id, and it holds the
 * access, authentication and comment flags that later calls such as updateComments and addContacts
 * test. Helper methods append straight into the list held by items, so the order in which they are
 * called sets the order of rows on screen.
 */
package com.rallelin.app.event.viewmodels;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.os.AsyncTask;

import com.example.user.customwidgets.util.CustomGridLayoutManager;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.announcements.DetailRowReadMoreModel;
import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.apimodels.resp.CommentItem;
import com.rallelin.app.event.apimodels.resp.EventListKeyPeople;
import com.rallelin.app.event.apimodels.resp.PeoplesItem;
import com.rallelin.app.event.apimodels.resp.RatingSummaryItem;
import com.rallelin.app.event.apimodels.resp.Ratting;
import com.rallelin.app.event.model.CommentModel;
import com.rallelin.app.event.model.ContactModel;
import com.rallelin.app.event.model.EventDetailModel;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.event.model.QrCodeModel;
import com.rallelin.app.event.model.RatingModel;
import com.rallelin.app.event.model.VenueAttendanceModel;
import com.rallelin.app.quizandpols.apimodels.QuestionAnswersItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.speaker.model.LinkImageModel;
import com.rallelin.app.speaker.model.SubListModel;
import com.rallelin.app.sync.apimodels.MasterItem;
import com.rallelin.app.sync.apimodels.Settings;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.StorageUtil;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventDetailViewModel extends ViewModel {
    /**
     * Holds one mutable list for the lifetime of the view model. Every loader method appends to or
     * edits this list in place rather than replacing it, so observers hear of changes only when
     * the list is set again.
     */
    private MutableLiveData<List<BaseRowModel>> items = new MutableLiveData<>();
    private EventDetailModel model;

    /**
     * Starts with an empty list so getItems returns a list that can be added to before any load
     * has run.
     */
    public EventDetailViewModel() {
        model = new EventDetailModel();
        items.setValue(new ArrayList<BaseRowModel>());
    }

    public MutableLiveData<List<BaseRowModel>> getItemsLiveData() {
        return items;
    }

    /**
     * Returns the same list instance that the loaders append to, not a copy.
     */
    public List<BaseRowModel> getItems() {
        return items.getValue();
    }


    /**
     * Reads the event id and module id already stored on the model, so both must be set on
     * getModel() before this runs. If no event matches the id, no rows are added, though the list
     * is still set again afterwards. Rows are appended to whatever the list already holds.
     */
    public void loadData() {

        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                model.setEventListItem(RoomDb.getAppDataBase().eventDao().getEventById(model.getId()));
                if (model.getEventListItem() != null) {
                    model.getEventListItem().setLayoutId(R.layout.row_event_details);
                    // Marks the event as having child events when the database counts at least one
                    // child for its id.
                    model.getEventListItem().setHasChilds(RoomDb.getAppDataBase().eventDao().getChildCount(model.getEventListItem().getId()) > 0);
                    EventHelper.setEventStatus(model.getEventListItem(), 1, false);
                    model.getEventListItem().setEventAddress(EventHelper.getAddress(model.getEventListItem()));
                    getItems().add(model.getEventListItem());
                    List<LinkImageModel> imageModels = new ArrayList<LinkImageModel>();
                    // The attend button shows unless the event hides the attend option, and it
                    // always shows when the user is already attending. Its icon reflects the
                    // attending state.
                    if (!model.getEventListItem().isHideAttendOption() || model.getEventListItem().isAttending())
                        imageModels.add(new LinkImageModel(model.getEventListItem().isAttending() ? R.drawable.ag_event_attend : R.drawable.ag_event_not_attend, 3, BaseAppClass.getInstance().getString(R.string.attend)));
                    Settings settings = AppConfigWrapper.getInstance().
                            getModuleSettings(7, null, model.getModuleId());
                    UserDetail profileDetail = BaseAppClass.getPreferences().getUserProfileData();
                    // A missing stored profile counts as not authenticated.
                    boolean isAuth = profileDetail != null ? profileDetail.isIsAuthenticated() : false;
                    model.setUserAuth(isAuth);
                    // Comments need module access, an authenticated user and an active event.
                    // addCommentModels and updateComments both check this flag.
                    model.setShowComment(AppConstant.canAccess(settings) && model.isUserAuth() && model.getEventListItem().isIs_active());
                    // Buttons are added in a fixed order: quiz, note, floor plan, chat, guide me,
                    // each tagged with its own integer. The floor plan button depends on
                    // getLayouts finding at least one layout, and guide me depends on the event
                    // having an address id.
                    addQuiz(imageModels, settings);
                    if (settings.isAllow_note())
                        imageModels.add(new LinkImageModel(R.drawable.ag_note_btn, 20, BaseAppClass.getInstance().getString(R.string.note)));
                    if (AppConstant.isListNotEmpty(getLayouts()))
                        imageModels.add(new LinkImageModel(R.drawable.ag_floor_plan_btn, 4, BaseAppClass.getInstance().getString(R.string.floor_plan)));
                    if (settings.isChat_enable())
                        imageModels.add(new LinkImageModel(R.drawable.ag_chat_black, 5, BaseAppClass.getInstance().getString(R.string.message_hint)));
                    if (!Validation.isStringEmpty(model.getEventListItem().getAddress_id()))
                        imageModels.add(new LinkImageModel(R.drawable.ag_guide_me_btn, 6, BaseAppClass.getInstance().getString(R.string.guide_me)));
                    // The button row is skipped when no button qualifies. Otherwise the grid
                    // layout manager receives the button count.
                    if (imageModels.size() > 0) {
                        getItems().add(new SubListModel(imageModels, R.layout.row_image, new CustomGridLayoutManager(BaseAppClass.getInstance(), imageModels.size())));
                    }
                    model.setCanAccess(AppConstant.canAccess(settings));
                    model.setDeviceNavMenuId(EventHelper.getModuleId(getModel()
                            .getEventListItem().getTags_with_color()));
                    // Ratings need access, authentication, comment permission and at least one
                    // rating type on the event.
                    if (model.isCanAccess() && model.isUserAuth() && model.isShowComment()
                            && AppConstant.isListNotEmpty(model.getEventListItem().getRating_types())) {
                        SubListModel subListModel = new SubListModel(new ArrayList<BaseRowModel>(), R.layout.row_rating);
                        subListModel.setLayoutManager(new CustomLinearLayoutManager(BaseAppClass.getInstance()));
                        subListModel.setExpanded(true);
                        subListModel.setAddDivider(true);
                        subListModel.setShowHeader(true);
                        subListModel.setHeaderText(BaseAppClass.getInstance().getString(R.string.rattings));
                        List<Ratting> ratings = RoomDb.getAppDataBase().eventDao().
                                getRatingsByRefId(model.getEventListItem().getId());
                        // Each rating type is looked up in the master table and skipped when
                        // absent. Its row pairs the user's own stored rating with a title: the
                        // plain type name when the summary average is zero or missing, otherwise
                        // the name formatted with the average. For example, an average of 4.5
                        // fills the ratings_value string with the name and 4.5.
                        for (int j = 0; j < model.getEventListItem().getRating_types().size(); j++) {
                            MasterItem masterItem = RoomDb.getAppDataBase().masterDao().getMasterItemById(model.getEventListItem().getRating_types().get(j).getId());
                            if (masterItem != null) {
                                RatingSummaryItem.RatingParamsItem params = RoomDb.getAppDataBase().ratingSummaryDao().
                                        getRatings(masterItem.getId(), model.getEventListItem().getId());
                                double avg = params != null ? params.getAvgRating() : 0;
                                subListModel.getList().add(new RatingModel(getRatings(masterItem.getId(), ratings), avg == 0 ? masterItem.getName() : GetResources.getString(R.string.ratings_value, masterItem.getName(), avg), masterItem.getId()));
                            }
                        }
                        // The rating section is added only if at least one rating type was found
                        // in the master table.
                        if (subListModel.getList().size() > 0)
                            getItems().add(subListModel);
                    }
                    List<Attachment> attachmentList = RoomDb.getAppDataBase().attachmentsDao().
                            getAttachments(model.getEventListItem().getId());
                    if (AppConstant.isListNotEmpty(attachmentList)) {
                        getItems().add(new DetailRowModel(BaseAppClass.getInstance().getString(R.string.documents), R.layout.row_detail_title));
                        // Marks each attachment as downloaded when a file named after its URL
                        // exists in the download directory. Attachments with an empty URL keep
                        // their existing flag.
                        for (int j = 0; j < attachmentList.size(); j++) {
                            if (!Validation.isStringEmpty(attachmentList.get(j).getUrl()))
                                attachmentList.get(j).setExists(StorageUtil.fileExist(StorageUtil.downloadDir.getAbsolutePath() + "/" + StorageUtil.getFileName(attachmentList.get(j).getUrl())));
                        }

                        getItems().addAll(attachmentList);
                    }
                    addDetailModels();
                    // The event counts as scanned when a QR scan state row exists for its id.
                    boolean isScanned = RoomDb.getAppDataBase().qrCodeDao().getQrCodeScanStateById(model.getEventListItem().getId()) != null ? true : false;
                    if (model.isUserAuth() && !Validation.isStringEmpty(model.getEventListItem().getQr_code())) {

                        /*
                         * While the event is running: venue based attendance if enabled and the
                         * event has an address, otherwise QR code scan.
                         * Outside the event time: show the attendance view only if already scanned.
                         */
                        Calendar calendar = Calendar.getInstance();
                        // Both time checks are inclusive. With start 1000 and end 2000, a current
                        // time of exactly 2000 still counts as running.
                        if (AppConfigWrapper.getInstance().isAttendEventBasedOnVenue() &&
                                model.getEventListItem().getStart_time() <= calendar.getTimeInMillis() && model.getEventListItem().getEnd_time() >= calendar.getTimeInMillis()
                                && model.getEventListItem().getAddress_id() != null &&
                                model.getEventListItem().getAddress_id().length() > 0) {
                            VenueAttendanceModel qrCodeModel = new VenueAttendanceModel(model.getEventListItem().isEventAttended(), GetResources.getString(R.string.getAttend), model.getEventListItem().getQr_code());
                            getItems().add(new DetailRowModel(BaseAppClass.getInstance().getString(R.string.attend), R.layout.row_detail_title));
                            qrCodeModel.setAttended(isScanned);
                            getItems().add(qrCodeModel);
                        } else if (model.getEventListItem().getStart_time() <= calendar.getTimeInMillis() && model.getEventListItem().getEnd_time() >= calendar.getTimeInMillis()) {
                            QrCodeModel qrCodeModel = new QrCodeModel(model.getEventListItem().isEventAttended(), GetResources.getString(R.string.scanQrCode), model.getEventListItem().getQr_code());
                            getItems().add(new DetailRowModel(BaseAppClass.getInstance().getString(R.string.attendance), R.layout.row_detail_title));
                            qrCodeModel.setAttended(isScanned);
                            getItems().add(qrCodeModel);
                        } else if (isScanned) {
                            QrCodeModel qrCodeModel = new QrCodeModel(model.getEventListItem().isEventAttended(), AppConfigWrapper.getInstance().isAttendEventBasedOnVenue() ?
                                    GetResources.getString(R.string.getAttend) : GetResources.getString(R.string.scanQrCode), model.getEventListItem().getQr_code());
                            getItems().add(new DetailRowModel(BaseAppClass.getInstance().getString(R.string.attendance), R.layout.row_detail_title));
                            qrCodeModel.setAttended(isScanned);
                            getItems().add(qrCodeModel);

                        }
                    }
                    if (!Validation.isStringEmpty(model.getEventListItem().getNote())) {
                        getItems().add(new KeyValueModel(GetResources.getString(R.string.note), model.getEventListItem().getNote()));
                    }
                    // The description is shown expanded from the start.
                    if (!Validation.isStringEmpty(model.getEventListItem().getDesc())) {
                        getItems().add(new DetailRowModel(BaseAppClass.getInstance().getString(R.string.description), R.layout.row_detail_title));
                        DetailRowReadMoreModel readMoreModel = new DetailRowReadMoreModel(model.getEventListItem().getDesc(), R.layout.row_detail_text_read_more);
                        readMoreModel.getExpandableTextModel().setExpanded(true);
                        getItems().add(readMoreModel);
                    }

                    if (!Validation.isStringEmpty(model.getEventListItem().getLink())) {
                        getItems().add(new DetailRowModel(BaseAppClass.getInstance().getString(R.string.contactInfo), R.layout.row_detail_title));
                        getItems().add(new KeyValueModel(BaseAppClass.getInstance().getString(R.string.link), model.getEventListItem().getLink(), true));
                    }
                    // Comments are added before contacts so that addContacts can insert the
                    // attendees row above the comment section through findContactPos.
                    addCommentModels();
                    addContacts();

                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Setting the same list reference again on the main thread is what tells observers
                // that the rows added in the background are ready. The model's notifyChange then
                // refreshes bindings on its flags.
                items.setValue(items.getValue());
                getModel().notifyChange();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Adds a quiz button when the module is accessible and the database holds a quiz category for
     * this conference and event that is not yet attempted. That category must also be either
     * custom-active or inside its start and end times. The conference id and event id are bound as
     * query arguments, while the current time is written into the SQL text. When the quiz module
     * requires both auth and login, the button appears only for a logged-in user; otherwise it
     * appears regardless.
     */
    private void addQuiz(List<LinkImageModel> imageModels, Settings settings) {
        if (AppConstant.canAccess(settings)) {
            String query = "select * from tbl_quiz_category where conference_id=? and event_id=? and isAttempted=0 and (is_custom_active=1 or (allow_date_time=1 and start_time<=" + System.currentTimeMillis() + " and end_time>=" + System.currentTimeMillis() + "))";
            QuestionAnswersItem quiz = RoomDb.getAppDataBase().quizDao().getEventQuizCategory(new SimpleSQLiteQuery(query, new String[]{BaseAppClass.getPreferences().getConferenceId(), model.getEventListItem().getId()}));
            if (quiz != null) {
                Settings quizSettings = AppConfigWrapper.getInstance().getModuleSettings(9, null, model.getModuleId());
                if (quizSettings.isAuth_required() && quizSettings.isLogin_required()) {
                    if (BaseAppClass.getPreferences().isUserLogin())
                        imageModels.add(new LinkImageModel(R.drawable.ag_quiz_btn, 1, BaseAppClass.getInstance().getString(R.string.quiz), quiz.getId()));
                } else
                    imageModels.add(new LinkImageModel(R.drawable.ag_quiz_btn, 1, BaseAppClass.getInstance().getString(R.string.quiz), quiz.getId()));
            }
        }
    }


    /**
     * Returns the user's stored rating for the given rating type, taking the first match in list
     * order. It returns 0 when none matches, so an unrated type shows as zero.
     */
    private int getRatings(String type, List<Ratting> ratings) {
        for (int i = 0; i < ratings.size(); i++) {
            if (ratings.get(i).getRatingType().equals(type))
                return ratings.get(i).getRating();
        }
        return 0;
    }

    /**
     * For each key-people group with members, sorts the members by lower-cased name in place. It
     * then appends a horizontal, non-expandable section titled with the group's master item name.
     * Empty groups add nothing.
     */
    private void addDetailModels() {
        if (AppConstant.isListNotEmpty(model.getEventListItem().getEventListKeyPeople())) {
            for (int i = 0; i < model.getEventListItem().getEventListKeyPeople().size(); i++) {
                EventListKeyPeople people = model.getEventListItem().getEventListKeyPeople().get(i);
                if (AppConstant.isListNotEmpty(people.getList())) {
                    Collections.sort(people.getList(), new Comparator<PeoplesItem>() {
                        @Override
                        public int compare(PeoplesItem self, PeoplesItem other) {
                            // Lower-casing makes the order case-insensitive, so "alice" sorts
                            // before "Bob".
                            String selfName = self.getName().toLowerCase();
                            String otherName = other.getName().toLowerCase();
                            return selfName.compareTo(otherName);
                        }
                    });
                    SubListModel listModel = new SubListModel(people.getList(), R.layout.row_event_detail_key_people);
                    listModel.setHeaderText(people.getMasterItem().getName());
                    listModel.setCanExpand(false);
                    listModel.setShowHeader(true);
                    listModel.setAddDivider(false);
                    // horizontal orientation
                    listModel.setLayoutManager(new CustomLinearLayoutManager(BaseAppClass.getInstance(), 0, false));
                    // Appended directly, so key people follow the documents and come before the
                    // attendance rows.
                    items.getValue().add(listModel);

                }

            }

        }
    }

    public void loadAttachments() {
    }

    /**
     * Returns null, not an empty list, when the event has no location layouts. Otherwise it
     * collects their ids and returns whatever the conference table holds for them, which may be
     * empty. isListNotEmpty covers both cases for callers.
     */
    public List<String> getLayouts() {
        if (!AppConstant.isListNotEmpty(getModel().getEventListItem().getLocation_layouts()))
            return null;
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < getModel().getEventListItem().getLocation_layouts().size(); i++)
            ids.add(getModel().getEventListItem().getLocation_layouts().get(i).getId());
        List<String> layoutItems = new ArrayList<>();
        layoutItems.addAll(RoomDb.getAppDataBase().conferenceDao().getLayoutsById(ids));
        return layoutItems;
    }

    public EventDetailModel getModel() {
        return model;
    }

    /**
     * Refreshes comments after a change. With access and comment permission, it looks for the
     * first comment section in the list. If none exists, it builds one through addCommentModels,
     * which also needs an authenticated user.
     */
    public void updateComments() {
        if (model.isCanAccess() && model.isShowComment()) {
            int position = -1;
            for (int i = 0; i < items.getValue().size(); i++) {
                if ((items.getValue().get(i) instanceof SubListModel) && ((SubListModel) items.getValue().get(i)).getRowLayout() == R.layout.row_comment) {
                    position = i;
                    break;
                }
            }
            if (position == -1)
                addCommentModels();
            else {
                List<CommentModel> list = makeCommentModelList(RoomDb.
                        getAppDataBase().commentDao().getCommentForEvent(model.getEventListItem().getId()));
                // When the query returns no comments, the existing section keeps its old rows. The
                // list is edited in place, and items is not set again here.
                if (list.size() > 0) {
                    ((SubListModel) items.getValue().get(position)).getList().clear();
                    ((SubListModel) items.getValue().get(position)).getList().addAll(0, list);
                }

            }
        }
    }

    /**
     * Builds the comment section only when access, authentication and comment permission all hold
     * and the event has at least one comment. The section is appended at the current end of the
     * list.
     */
    private void addCommentModels() {
        if (model.isCanAccess() && model.isUserAuth() && model.isShowComment()) {
            List<CommentModel> list = makeCommentModelList(RoomDb.getAppDataBase().commentDao().getCommentForEvent(model.getEventListItem().getId()));

            if (list.size() > 0) {
                SubListModel subListModel = new SubListModel(list, R.layout.row_comment);
                subListModel.setLayoutManager(new CustomLinearLayoutManager(BaseAppClass.getInstance()));
                subListModel.setCanExpand(true);
                subListModel.setExpanded(true);
                subListModel.setHeaderText(BaseAppClass.getInstance().getString(R.string.comment));
                subListModel.setAddDivider(true);
                subListModel.setShowHeader(true);
                items.getValue().add(subListModel);
            }
        }
    }

    /**
     * Maps each stored comment to a row model with its text, author image, author name and
     * approval status.
     */
    private List<CommentModel> makeCommentModelList(List<CommentItem> list1) {
        List<CommentModel> list = new ArrayList<>();
        for (int j = 0; j < list1.size(); j++) {
            CommentModel changeModel = new CommentModel();
            changeModel.setComment(list1.get(j).getComment());
            changeModel.setUserImage(list1.get(j).getUserId().getImage());
            changeModel.setUserName(list1.get(j).getUserId().getName());
            changeModel.setStatus(list1.get(j).getApproveStatus());
            // Under comment moderation, a comment is flagged as not approved only when its status
            // is not 2 and its author id equals the signed-in user's id. For example, a status-1
            // comment by the current user is flagged, while the same comment by another user is
            // not.
            if (AppConfigWrapper.getConferenceSettings().isIs_comment_moderation())
                changeModel.setNotApprroved(list1.get(j).getApproveStatus() != 2 && BaseAppClass.getPreferences().getUserId().equals(list1.get(j).getUserId().getId()));
            list.add(changeModel);
        }
        return list;
    }

    /**
     * Appends a key-value row only when the value is non-empty.
     */
    private void addKeyValueModel(String key, String value, List<KeyValueModel> details) {
        if (!Validation.isStringEmpty(value))
            details.add(new KeyValueModel(key, value));
    }

    /**
     * Adds an attendees section only when contact permission is granted and the attended-users
     * table yields at least one contact for the event id. Instead of appending, it inserts at
     * findContactPos. For example, with rows [header, buttons, documents, comments], the comment
     * section is found at index 3, so the attendees row goes to index 3 and comments move to index
     * 4.
     */
    public void addContacts() {
        if (model.isContactPermissionGranted()) {
            List<ContactModel> contactNumbers = EventHelper.getContacts(RoomDb.getAppDataBase().attendedUsersDao().getContactNumbers(getModel().getId()));
            if (AppConstant.isListNotEmpty(contactNumbers)) {
                // horizontal orientation
                SubListModel contact = new SubListModel(contactNumbers, R.layout.cell_contacts, new CustomLinearLayoutManager(BaseAppClass.getInstance(), 0, false));
                contact.setShowHeader(true);
                contact.setExpanded(true);
                contact.setHeaderText(BaseAppClass.getInstance().getString(R.string.attendees));
                items.getValue().add(findContactPos(), contact);
            }

        }

    }

    /**
     * Finds where the attendees row goes: just above the last rating or comment section found
     * from the end, otherwise the end of the list. The loop never checks index 0, which is the
     * event header.
     */
    private int findContactPos() {
        // Returning i places the new row at that index, pushing the matched section down by one.
        for (int i = getItems().size() - 1; i > 0; i--) {
            if (items.getValue().get(i) instanceof SubListModel) {
                if (((SubListModel) items.getValue().get(i)).getRowLayout() == R.layout.row_rating)
                    return i;
                else if (((SubListModel) items.getValue().get(i)).getRowLayout() == R.layout.row_comment)
                    return i;

            }
        }
        // With no rating or comment section present, the attendees row goes at the end.
        return items.getValue().size();
    }
}
