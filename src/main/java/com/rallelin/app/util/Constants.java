/*
 * Holds the app's shared compile-time constants: integer codes for clicks, permissions, request
 * codes, view and input types and statuses, plus string keys for intent extras, broadcasts and
 * master data. Nested interfaces group related values, and every field declared in an interface is
 * implicitly public, static and final. Constant ints and strings are inlined into each class that
 * reads them when that class is compiled, so changing a value here needs those classes rebuilt.
 * Many groups reuse the same numbers, so a value only has meaning together with the group it is
 * checked against.
 */
package com.rallelin.app.util;

public class Constants {


    public static final int ROW_CLICK = 0;
    public static final int ROW_BTN_CLICK = 1;
    /**
     * PERM_CONTACTS, NO_INTERNET and UPDATE_ROW all equal 1000, so they can only be told apart by
     * where they are used, and two of them cannot be case labels in the same switch.
     */
    public static final int PERM_CONTACTS = 1000;
    public static final int REQUEST_CODE_NOTIFICATION_SETTING = 55;
    public static final int REQUEST_CODE_UPDATE_PROFILE = 20;
    public static final int NO_INTERNET = 1000;
    public static final int UPDATE_ROW = 1000;

    /**
     * The dialing prefix and the two-letter region code are a pair, so changing one without the
     * other leaves them describing different countries.
     */
    public static final String defaultCountryCode = "+91";
    public static final String defaultCountryISOCode = "IN";

    public interface MasterCodes {
        String CODE_PREFIX = "USER_PREFIX";
        String CODE_USER_OTHER_INFO_FIELDS = "USER_OTHER_INFO_FIELDS";
        String CODE_SPEAKER = "SPEAKER";
    }


    public interface TagCode {
        String KEY_SESSIONS = "KEY_SESSIONS";
    }

    /**
     * The four states are numbered 1 to 4, so an int field left at its default of 0 matches none
     * of them.
     */
    public interface AuthConstants {
        int UNAUTHENTICATE = 1;
        int AUTHENTICATE = 2;
        int NOT_LOGIN = 3;
        int LOGIN = 4;
    }

    public interface MenuTypes {
        int NAV_BAR = 1;
        int DASHBOARD = 2;
        int BOTTOM_BAR = 3;
    }

    /**
     * DEFAULT is 0, so an int field that was never set already reads as DEFAULT rather than LIST.
     */
    public interface RedirectionTypes {
        int LIST = 1;
        int DEFAULT = 0;
        int DETAILS = 2;
        int DIVIDER = 3;
        int GROUP = 4;

    }

    public interface PresenterTypes {
        int CASE_ACCEPTED = 1;
        int ABSTRACT_ACCEPTED = 2;
    }


    /**
     * Up is 1 and down is 2, leaving 0 free to mean no vote cast.
     */
    public interface VoteTypes {
        int CLINICAL_TYPE_UP_VOTE = 1;
        int CLINICAL_TYPE_DOWN_VOTE = 2;
    }

    public interface CommentTypes {

        int SINGLE = 1;
        int MULTIPLE = 2;

    }

    /**
     * Statuses run 1 to 3 in the order submitted, approved, canceled.
     */
    public interface EventCommentStatus {

        int COMMENT_STATUS_SUBMITTED = 1;
        int COMMENT_STATUS_APPROVED = 2;
        int COMMENT_STATUS_CANCELED = 3;
    }

    public interface KeyPeopleViewType {
         String GRID = "GRID";
         String ALPHABETIC = "ALPHABETIC";
    }

    //used for Intent
    public static final String EXTRA_CATEGORY = "menu_category";
    public static final String EXTRA_MODULE = "module_type";
    public static final String EXTRA_MODULE_ID = "module_id";
    /**
     * EXTRA_POSITION holds "position", the same string as POS below, so both names read and write
     * the same extra.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_LIST = "list";
    public static final String EXTRA_TAG_IDS = "tag_ids";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_POSITION = "position";
    /**
     * The slider key strings differ from the field names, so code reading the extras must use
     * these constants rather than the names.
     */
    public static final String EXTRA_SLIDER_IMAGES = "image_slider_images_json";
    public static final String EXTRA_SLIDER_POS = "image_slider_current_item";
    public static final String EXTRA_IS_NOTIFICATION = "EXTRA_IS_NOTIFICATION";
    public static final String EXTRA_EVENT_IDS = "eventIds";
    public static final String EXTRA_FROM_TABS = "tabs";
    public static final String EXTRA_TAB_TITLES = "tabTitles";
    public static final String EXTRA_MSG_KEY = "message";
    public static final String EXTRA_SPEAKER_ID = "speaker_id";
    public static final String EXTRA_SPEAKER_NAME = "speaker_name";
    public static final String EXTRA_SEARCH = "searchDetail";
    public static final String EXTRA_MODULE_CODE = "module_type_code";
    public static final String EXTRA_QUIZ_ACTIVE = "EXTRA_QUIZ_ACTIVE";
    public static final String EXTRA_QUIZ_CATEGORY = "quiz_category";

    //used for views
    public static final int VIEW_TYPE_TEXT = 1;
    public static final int VIEW_TYPE_EDIT_TEXT = 2;
    public static final int VIEW_TYPE_PREFIX_EDIT_TEXT = 3;
    /**
     * View type numbers are not in declaration order and 4 to 7 are not used by any VIEW_TYPE
     * constant listed here.
     */
    public static final int VIEW_TYPE_QR_CODE = 10;
    public static final int VIEW_TYPE_PROFILE = 8;
    public static final int VIEW_TYPE_ADDRESS = 11;
    public static final int VIEW_TYPE_RESEARCH_PAPER = 9;
    public static final int VIEW_TYPE_SELECT_VIEW = 12;
    /**
     * ACCEPT_CLICK and REJECT_CLICK equal VIEW_TYPE_ADDRESS and VIEW_TYPE_SELECT_VIEW, so click
     * codes and view types are separate number spaces.
     */
    public static final int ACCEPT_CLICK = 11;
    public static final int REJECT_CLICK = 12;
    public static final int ATTEND_CLICK = 3;
    /**
     * GUIDE_ME_CLICK and GET_DIRECTION_CLICK are both 6, MESSAGE_CLICK and PROFILE_CLICK both 5,
     * and FLOOR_PLAN_CLICK and PRIFIX_CLICK both 4, so each pair cannot share one switch.
     */
    public static final int GUIDE_ME_CLICK = 6;
    public static final int FLOOR_PLAN_CLICK = 4;
    public static final int GET_DIRECTION_CLICK = 6;
    public static final int MESSAGE_CLICK = 5;
    public static final int PROFILE_CLICK = 5;
    public static final int PRIFIX_CLICK = 4;
    public static final int ARROW_CLICK = 13;
    public static final int EMAIL_CLICK = 9;
    public static final int ADD_CONTACT_CLICK = 14;
    public static final int CELL_CLICK = 7;
    public static final int PHONE_CLICK = 8;
    public static final int PERMISSION_CAMERA = 7;
    public static final int LINK_CLICK = 10;
    public static final int PERMISSION_WRITE_READ_CARD = 6;
    public static final int ATTEND_EVENT_RANGE = 500;
    public static final int ADD_BTN_CLICK = 15;
    public static final int DELETE_CLICK = 16;
    public static final int ROW_READ_MORE = 17;
    public static final int ACTIVE_SOS = 1;
    public static final int DEACTIVATE_SOS = 3;
    public static final int ROW_RATING_BAR_CHANGE = 123;
    public static final int ROW_SELECTION = 20;

    public static final String ATTEMPTED = "attempted";
    public static final String PASS = "PASS";

    /**
     * Values are display strings with spaces, for example NotStarted holds "Not Started Yet", so
     * String.equals must match that exact text.
     */
    public interface EventStatus{
        String Completed="Completed";
        String Started="Started";
        String NotStarted="Not Started Yet";
    }

    /**
     * The SOS lifecycle runs from SUBMITTED at 1 to USER_CANCELLED at 5.
     */
    public interface SOSStatus {
        int SUBMITTED = 1;
        int ACTIVATED = 2;
        int STOP = 3;
        int ADMIN_CANCELLED = 4;
        int USER_CANCELLED = 5;
    }

    public interface SOSTypes {
        int YELLOW = 1;
        int RED = 2;
        int GREEN = 3;
    }

    //used for input view types
    public static final int INPUT_TEXT = 1;
    public static final int INPUT_NUMBER = 2;
    public static final int INPUT_PASSWORD = 3;
    public static final int INPUT_EMAIL = 5;
    public static final int INPUT_URL = 6;
    /**
     * ROW_NAME_CLICK and PERMISSION_CONTACT are both 21, and ROW_EDIT_PROFILE and
     * PERMISSION_CORE_LOCATION are both 22.
     */
    public static final int ROW_NAME_CLICK = 21;
    public static final int PERMISSION_CONTACT = 21;
    public static final int ROW_EDIT_PROFILE = 22;
    public static final int PERMISSION_CORE_LOCATION = 22;
    public static final int ROW_VANUE_ATTENDANCE = 23;

    /**
     * Each broadcast action string must match exactly between the sender and the receiver,
     * including case.
     */
    public static final String qaBroadCast = "qaBroadcast";
    public static final String liveQABroadCast = "liveQABroadCast";
    public static final String smsBroadCast = "SmsBroadcast";

    public static final int interruptNotificationID = 1;

    public static final int QUIZ_CLICK = 1;

    /**
     * PERMISSION_LOCATION is 18, the same as NEXT_FOCUS.
     */
    public static final int PERMISSION_LOCATION = 18;

    /**
     * PERMISSION_SMS is 19, the same as ROW_LOCATION.
     */
    public static final int PERMISSION_SMS = 19;

    public static final int ROW_LOCATION = 19;
    public static final int NEXT_FOCUS = 18;
    public static final int NOTE_CLICK = 20;
    public static final int RC_FILTER = 2500;

    public static final int CHAT_ATTACHMENT_TYPE_IMAGE = 1;
    public static final int CHAT_ATTACHMENT_TYPE_VIDEO = 2;
    public static final int CHAT_ATTACHMENT_TYPE_DOCUMENT = 3;
    public static final int CHAT_ATTACHMENT_TYPE_AUDIO = 4;
    /**
     * TYPE_LIVE_STREAM and LOCATION_STREAMING share 2, while LOCATION_VANUE is 1.
     */
    public static final int TYPE_LIVE_STREAM = 2;
    public static final int LOCATION_STREAMING = 2;
    public static final int TYPE_LIVE_CASE = 3;
    public static final int LOCATION_VANUE = 1;
    /**
     * Contact request states are numbered 1 to 4, with DEFAULT at 3 between ACCEPTED and REJECTED.
     */
    public static final int CONTACT_ACTIVE_REQUEST = 1;
    public static final int CONTACT_ACCEPTED_REQUEST = 2;
    public static final int CONTACT_DEFAULT_REQUEST = 3;
    public static final int CONTACT_REJECTED_REQUEST = 4;
    public static final int END_USER = 3;

    /**
     * Picks the image source, 1 for the gallery and 2 for the camera.
     */
    public static final int OPEN_GALLARY = 1;
    public static final int OPEN_CAMERA = 2;

    public static final String DATA = "data";

    /**
     * POS holds the same "position" string as EXTRA_POSITION.
     */
    public static final String POS = "position";
}
