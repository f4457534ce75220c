/*
 * Shared toolbox for the chat library: string keys, endpoint paths, numeric codes and static
 * helpers for attachment storage, dialogs, image loading and intents. Four media folders under
 * external storage, for images, videos, documents and audio, are fixed once when the class loads.
 * checkAndCreateFolder makes those folders, and the naming, copying and lookup helpers place files
 * in them by the IMAGE, VIDEO, DOCUMENT and AUDIO codes. The attachment type codes reuse those
 * same four numbers, so a type can pass from getFileType into getFileName, getEmptyFile or
 * savefile. Every member is static, and apart from the three EDIT_ fields every field is final.
 */
package com.rallelin.chatlibrary.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.callback.TwoButtonListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;

/**
 * This class has all constants
 *
 */
@SuppressWarnings("ALL")
public class ChatConstants {

    /**
     * Endpoint paths are relative and start with '/'; the update-group and user-detail paths end
     * with a trailing slash, unlike the rest.
     */
    public static final String api_create_chat_grp = "/api/v1/group/create";
    public static final String api_update_chat_grp = "/api/v1/group/";
    public static final String api_get_user_detail = "/api/v1/user/detail/";
    public static final String api_archive_group = "/api/v1/chat/archive-chat-thread";
    public static final String api_delete_group = "/api/v1/chat/delete-chat-thread";
    public static final String api_chat_sync = "/api/v1/chat/sync-chat";
    public static final String api_grp_sync = "/api/v1/order/pc-counselor/sync";
    public static final String api_upload_attach = "/upload-file";

    public static final String api_member_reaction = "/api/v1/member-reaction/upsert";


    //update list code
    public static final int UPDATE_LIST_CODE = 1;

    //group view module
    public static final int CHAT_VIEW_TYPE_GROUP = 1;
    public static final int CHAT_VIEW_TYPE_WALL = 2;

    //group attachments constants
    public static final String GRP_ATTCH_PATH = "path";
    public static final String GRP_ATTCH_TYPE = "type";
    public static final String GRP_ATTCH_DESCRIPTION = "description";
    public static final String GRP_ATTCH_DATE = "date";

    //group data constants
    public static final String GRP_ATTACHMENTS = "attachments";
    public static final String GRP_CREATED_BY = "created_by";
    public static final String GRP_ATTACH_FOLDER = "group";
    public static final String GRP_PATIENT_HISTORY = "patient_history";
    public static final String GRP_CLINICAL = "clinical_evaluation";
    public static final String GRP_TREATMENT_FOLLOW_UP = "treatment_and_followup";
    public static final String GRP_CONCLUSION = "conclusion";
    public static final String GRP_LINK = "links";
    public static final String GRP_NAME = "name";
    public static final String GRP_TAGS = "tags";
    public static final String GRP_TAG_WITH_COLOR = "tags_with_color";
    public static final String GRP_VIEW_TYPE = "viewModule";
    public static final String GRP_DESC = "desc";
    public static final String GRP_AUTHOR = "author";


    /**
     * Activity request codes run from 1 to 6 and are all distinct, so one result handler can tell
     * camera, gallery, crop, detail, case update and contact results apart.
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    public static final int REQUEST_CODE_GALLERY = 1;
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    public static final int REQUEST_CODE_CONTACT = 6;
    public static final int REQUEST_CODE_DETAIL_IMAGE = 4;
    public static final int REQUEST_UPDATE_CASE = 5;


    public static final String EXTRA_TAG_ID = "tagId";
    public static final String EXTRA_VIEW_TYPE = "viewType";
    public static final String EXTRA_MODULE = "updated_module";

    //image extras
    public static final String IMG_DATE = "imgDate";
    public static final String IMG_DESC = "imgDesc";
    public static final String IMG_PATH = "imgPath";
    public static final String IMG_URL = "imgUrl";

    //permission request code
    public static final int PERMISSION_WRITE_READ_CARD = 17;
    public static final int PERMISSION_CAMERA = 18;
    public static final int PERMISSION_FILE_MANAGER = 19;
    public static final int PERMISSION_LOCATION = 20;
    public static final int PERMISSION_CONTACT = 21;

    public static final String SUPPORT_PREFIX = "SUPPORT_";


    //chat constants
    public static final int CHAT_ATTACHMENT_TYPE_IMAGE = 1;
    /**
     * These values equal IMAGE, VIDEO, DOCUMENT and AUDIO below (video 2, document 3, audio 4), so
     * either set of codes can be passed to the file helpers.
     */
    public static final int CHAT_ATTACHMENT_TYPE_VIDEO = 2;
    public static final int CHAT_ATTACHMENT_TYPE_AUDIO = 4;
    public static final int CHAT_ATTACHMENT_TYPE_DOCUMENT = 3;
    public static final String CODE_OK = "OK";

    /**
     * The EMT_ and LTN_ strings are distinct event names, and related ones differ only in wording,
     * such as connectSocket against connectedSocket, so each must be used exactly as written.
     */
    public static final String EMT_CONNECT_USER = "connectSocket";
    public static final String EMT_ASSIGN_THREAD = "assignThread";
    public static final String EMT_SEND_MESSAGE = "broadCastMessage";
    public static final String EMT_DELETE_MSG = "deleteMessages";
    public static final String EMT_MESSAGE_SYNC = "messageSync";
    public static final String EMT_THREAD_SYNC = "threadSync";
    public static final String EMT_UPDATE_MESSAGE_STATUS = "updateStatus";
    public static final String EMT_PARTICIPANTS = "participant";
    public static final String EMT_CHANGE_PARTICIPANTS = "changeParticipant";
    public static final String EMT_THREAD_MODIFIED = "modifyThread";

    public static final String LTN_ADD_REMOVE_PARTICIPANTS = "addRemoveParticipant";
    public static final String LTN_CHANGE_PARTICIPANT = "changeParticipate";
    public static final String LTN_PARTICIPATE = "participate";
    public static final String LTN_THREAD_MODIFIED = "modifiedThread";
    public static final String LTN_CONNECT_SOCKET = "connectedSocket";
    public static final String LTN_ASSIGNED_THREAD = "assignedThread";
    public static final String LTN_MESSAGE_STATUS_CHANGED = "changedStatus";
    public static final String LTN_MESSAGE_RECEIVED = "broadCastedMessage";
    public static final String LTN_DELETED_MSG = "deletedMessages";
    public static final String LTN_MESSAGE_SYNCED = "messageSynced";
    public static final String LTN_THREAD_SYNCED = "threadSynced";
    public static final String LTN_ERROR = "message";
    public static final String LTN_MESSAGE_STATUS_UPDATED = "updatedStatus";

    public static final String UNREAD_COUNT = "unReadCount";

    //broadcast and notification constants
    public static final String CHAT_BROADCAST = "chatBroadCast";
    public static final String notificationBroadcast = "notificationBroadcast";
    public static final String IS_COMBINED_NOTIFICATION = "isCombinedNotification";
    public static final String IS_ROOM_NOTIFICATION = "isRoomNotification";

    public static final String EXTRA_THREAD_ID = "threadId";
    public static final String EXTRA_THREAD_TYPE = "threadType";
    public static final int CHAT_THREAD_TYPE_ONE_TO_ONE = 1;
    public static final int CHAT_THREAD_TYPE_ONE_TO_MANY = 2;
    public static final int CHAT_THREAD_TYPE_BROAD_CAST = 3;
    public static final int CHAT_THREAD_TYPE_SUPPORT = 4;

    public static final String EXTRA_NAME = "threadName";
    public static final String EXTRA_IMAGE = "threadImage";

    public static final int THREAD_USER_TYPE_ADMIN = 1;
    public static final int THREAD_USER_TYPE_MEMBER = 2;

    public static final int THREAD_MESSAGE_TYPE_CHAT = 1;
    public static final int THREAD_MESSAGE_TYPE_LOG = 2;
    public static final int PARTICIPANT_ADD = 1;
    public static final int PARTICIPANT_REMOVE = 2;

    /**
     * Status codes are not in lifecycle order: SENDING is 4, above READ at 3, so statuses must be
     * compared by equality, not with less-than or greater-than.
     */
    public static final int MESSAGE_STATUS_SENT = 1;
    public static final int MESSAGE_STATUS_DELIVERED = 2;
    public static final int MESSAGE_STATUS_READ = 3;
    public static final int MESSAGE_STATUS_SENDING = 4;
    public static final int MESSAGE_STATUS_DELETED = 5;

    public static final int REACTION_STATUS_LIKE = 1;
    public static final int REACTION_STATUS_DIS_LIKE = 2;

    public static final int TRUE = 1;
    public static final int FALSE = 0;
    public static final int CHAT_LIMIT = 20;
    /**
     * The epoch start, written in the same pattern that getCurrentIsoDate returns, so it has the
     * same shape as any other timestamp from this class.
     */
    public static final String syncedDate = "1970-01-01T00:00:00.000Z";
    public static final String CHAT_ATTACH_FOLDER = "chat";
    public static final String EXTRA_REF_ID = "reference_id";

    /**
     * Storage type codes: getFileName, getEmptyFile and savefile switch on them, and getFileType
     * returns one of them.
     */
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int DOCUMENT = 3;
    public static final int AUDIO = 4;

    public static final String IMAGE_JPG = ".jpg";
    public static final String FILE_EXT_PDF = "pdf";
    public static final String FOLDER_NAME = "Conference";

    /**
     * Resolved once at class load from the external storage root, so each is that root plus
     * /Conference/ and its own subfolder. None exists on disk until checkAndCreateFolder or a save
     * helper creates it.
     */
    public static final File imageDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Images/");
    public static final File videoDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Videos/");
    public static final File docsDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Documents/");
    public static final File audioDir = new File(Environment.getExternalStorageDirectory() + "/" + FOLDER_NAME + "/Audio/");

    public static final int ATTACHMENT_NOT_DOWNLOADED = 1;
    public static final int ATTACHMENT_DOWNLOADING = 2;
    public static final int ATTACHMENT_DOWNLOADED = 3;
    public static final int ATTACHMENT_DOWNLOADING_ERROR = 4;
    public static final int ROW_CLICK = 0;
    public static final int ROW_BROADCAST_CLICK = 2;
    public static final int ROW_GROUP_CLICK = 3;
    public static final int ROW_BTN_CLICK = 4;
    public static final int DELETE_CLICK = 5;
    public static final int ROW_POST_CLICK = 6;
    public static final int ROW_POST_LIKE = 7;
    public static final int ARCHIVE_CLICK = 8;
    public static final int SHARE_CLICK = 9;

    //default max file size
    public static final int DEFAULT_FILE_SIZE = 9;
    public static final String EXTRA_FROM_CHAT = "extraFromChat";
    public static final String EXTRA_SHOW_CHAT = "showChat";
    public static final String CONFERENCE_ID = "conference_id";
    public static final String EXTRA_IS_CHAT = "isChat";

    public static String getFileName(String path, int type) {
        String fileName = "";
        switch (type) {
            case IMAGE:
                fileName = imageDir.toString() + "/" + path.substring(path.lastIndexOf('/') + 1);
                break;
            case VIDEO:
                fileName = videoDir.toString() + "/" + path.substring(path.lastIndexOf('/') + 1);
                break;
            case DOCUMENT:
                fileName = docsDir.toString() + "/" + path.substring(path.lastIndexOf('/') + 1);
                break;
            case AUDIO:
                fileName = audioDir.toString() + "/" + path.substring(path.lastIndexOf('/') + 1);
                break;
            default:
                fileName = "/" + path.substring(path.lastIndexOf('/') + 1);
                break;
        }
        return fileName;
    }

    /**
     * Rounds half up to two places and returns the double's string form, so trailing zeros drop:
     * 3.14159 gives "3.14", 2.5 gives "2.5" and 7 gives "7.0". The BigDecimal is built from the
     * exact binary value of the double, so a value stored just below a half rounds down. A null
     * argument throws on unboxing.
     */
    public static String getTwoDecimalDouble(Double value) {
        return String.valueOf(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * Null or empty URLs are ignored. Any failure to start the viewing activity, such as no app
     * for the scheme, is printed and swallowed, so the caller never sees an exception.
     */
    public static void openUrl(Context mContext, String url) {
        if (url != null && url.length() > 0)
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }

    /**
     * Folders that already exist are left alone, so repeated calls are harmless; mkdirs also
     * builds any missing parent folders.
     */
    public static void checkAndCreateFolder() {
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }

        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }

        if (!docsDir.exists()) {
            docsDir.mkdirs();
        }

        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }
    }

    /**
     * Null or empty input returns false without touching the pattern. matches() needs the whole
     * string to fit Patterns.WEB_URL, so a sentence that merely contains a URL returns false.
     */
    public static boolean isUrl(String url) {
        if (url == null || url.length() <= 0)
            return false;

        Matcher matcher = Patterns.WEB_URL.matcher(url);
        return matcher.matches();
    }

    /**
     * Sizes are truncated by integer division twice, from bytes to KB and from KB to MB, and the
     * limit is exclusive. 9,437,183 bytes is 9215 KB, which is 8 MB and valid; 9,437,184 bytes is
     * 9216 KB, which is 9 MB and rejected. File.length() returns 0 for a path that does not exist,
     * so such a path counts as valid. Only a null or empty name is invalid before measuring. When
     * showError is set, an invalid result shows a toast formatted with the limit.
     */
    public static boolean validFileSize(Context mContext, String fileName, boolean showError) {
        boolean valid = false;
        if (fileName != null && fileName.length() > 0) {
            File file = new File(fileName);
            long fileSize = file.length() / 1024;
            long fileSizeInMb = (Long.parseLong(String.valueOf(fileSize)) / 1024);
            if (fileSizeInMb < DEFAULT_FILE_SIZE) {
                valid = true;
            }
        }
        if (!valid && showError)
            showShortToast(mContext, mContext.getString(R.string.attachFileSiszeErrorMsg, DEFAULT_FILE_SIZE));

        return valid;
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Makes sure the folders exist, then builds a timestamped File object in the folder for the
     * type; the file itself is not created on disk. Only DOCUMENT uses the DOC_ prefix; every
     * other type uses IMG_, and an unknown type lands in the image folder. Two calls for the same
     * type and extension in the same millisecond give the same name. ext must include its own dot,
     * such as ".jpg".
     */
    public static File getEmptyFile(int type, String ext) {
        checkAndCreateFolder();
        File file = null;
        switch (type) {
            case IMAGE:
                file = new File(imageDir, "IMG_" + System.currentTimeMillis() + ext);
                break;
            case VIDEO:
                file = new File(videoDir, "IMG_" + System.currentTimeMillis() + ext);
                break;
            case DOCUMENT:
                file = new File(docsDir, "DOC_" + System.currentTimeMillis() + ext);
                break;
            case AUDIO:
                file = new File(audioDir, "IMG_" + System.currentTimeMillis() + ext);
                break;
            default:
                file = new File(imageDir, "IMG_" + System.currentTimeMillis() + ext);
                break;
        }
        return file;
    }

    /**
     * Returns the path part of a FileProvider content URI, not a filesystem path. The authority is
     * packageName + ".provider", which must match a provider declared for the app. The file must
     * lie under that provider's configured paths, or getUriForFile throws
     * IllegalArgumentException.
     */
    public static String getEmptyImagePath(Context context, String packageName, File file) {
        checkAndCreateFolder();
        return FileProvider.getUriForFile(context, packageName + ".provider", file).getPath();
    }

    /**
     * Picks a type by substring anywhere in the name, testing image, then video, then audio, with
     * DOCUMENT as the fallback. Only the listed spellings match: "clip.MP4" has no lowercase "mp4"
     * and falls through to DOCUMENT. "a.png.mp4" is IMAGE because the image test runs first. A
     * null name throws.
     */
    public static int getFileType(String fileName) {
        int fileType = DOCUMENT;
        if (fileName.contains("JPG") || fileName.contains("jpg") || fileName.contains("JPEG")
                || fileName.contains("jpeg") || fileName.contains("PNG") || fileName.contains("png")) {
            fileType = IMAGE;
        } else if (fileName.contains("mp4")) {
            fileType = VIDEO;
        } else if (fileName.contains("mp3")) {
            fileType = AUDIO;
        }
        return fileType;
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, and that case gives
     * false. A network that exists but is not connected also gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnected());
    }

    /**
     * True on API level 21 and above.
     */
    public static boolean isAndroid5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True on API level 23 and above.
     */
    public static boolean isAndroid6() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * This method hides the keyboard
     *
     * @param mContext
     * @param view
     */
    public static void hideKeyboard(Context mContext, View view) {
        // The view's window token picks the window whose keyboard is hidden, so the view must be
        // attached to a window. Flags of 0 place no condition on hiding.
        InputMethodManager inputMgr = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows a cancelable dialog whose only button, with the fixed text OK, just dismisses it;
     * nothing is reported back to the caller. Any exception while building or showing, for
     * instance a context that cannot host a window, is printed and swallowed.
     */
    public static void singleButtonAlertDialog(Context context, String title,
                                               String message) {
        try {
            AlertDialog alertDialongBox = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(true).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method shows the alert popup with two button
     *
     * @param mContext        context of activity
     * @param strMessage      message you want to show
     * @param listener        Activity perform on positive or negative click
     * @param positiveBtnText positive button text
     * @param negativeBtnText negitive button texr
     */
    public static void showTwoBtnAlert(Context mContext, String strMessage, final TwoButtonListener listener, String positiveBtnText, String negativeBtnText) {
        // The alert_popup layout must define btnOk, btnCancel, txtTitle and txtMessage, because
        // each one is used without a null check. The title always comes from
        // ChatPrefences.getAppName, not from a parameter.
        final Dialog alertPopup;

        alertPopup = new Dialog(mContext);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature must come before setContentView, because a window rejects feature
        // requests once content has been added.
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.alert_popup);
        // Match-parent on both axes makes the dialog window fill the screen. With the transparent
        // background set above, only the layout's own drawing is visible.
        alertPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);

        Button btnOk, btnCancel;
        TextView txtMessage, txtTitle;

        btnOk = alertPopup.findViewById(R.id.btnOk);
        btnCancel = alertPopup.findViewById(R.id.btnCancel);
        txtTitle = alertPopup.findViewById(R.id.txtTitle);
        txtMessage = alertPopup.findViewById(R.id.txtMessage);

        txtTitle.setText(ChatPrefences.getAppName(mContext));
        txtMessage.setText(strMessage);
        btnOk.setText(positiveBtnText);
        btnCancel.setText(negativeBtnText);

        //button ok click
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog closes. Closing by back press or an outside
                // touch, which setCancelable(true) allows, calls neither listener method, and the
                // dismiss listener below does nothing. A null listener throws here when clicked.
                listener.positiveClick();
                alertPopup.dismiss();
            }
        });

        //button cancel click
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.negativeClick();
                alertPopup.dismiss();
            }
        });

        //alert popup dismiss click
        alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        alertPopup.show();
    }

    /**
     * Unlike the constants above, these three codes are not final, so any code can reassign them
     * at run time.
     */
    public static int EDIT_NOTHING = 0;
    public static int EDIT_DELETE = 1;
    public static int EDIT_ADD_MEMBER_DELETE = 2;

    /**
     * Copies the app's GroupChat.db byte for byte into a backup folder under internal files
     * storage, creating the folder first. An IOException, including one for a missing database
     * file, is printed and the method returns normally. In that case the folder can exist with no
     * backup in it.
     */
    public static void exportDB(Context context) {

        File sd = Environment.getExternalStorageDirectory();
        File data = Environment.getDataDirectory();
        FileChannel source = null;
        FileChannel destination = null;
        // The database path is resolved under the system data directory, giving
        // /data/data/<package>/databases/GroupChat.db. Each export overwrites the same backup
        // file, kept in the app's own files folder.
        String currentDBPath = "/data/" + context.getPackageName() + "/databases/GroupChat.db";
        String backupDBPath = context.getFilesDir().getAbsolutePath()
                + "/" + "DiamondDiary" + "/DatabaseBackup";
        File currentDB = new File(data, currentDBPath);
        File backupFolder = new File(backupDBPath);
        if (!backupFolder.exists()) {
            backupFolder.mkdirs();
        }
        File backupDB = new File(backupFolder, "GroupChat.db");
        try {
            source = new FileInputStream(currentDB).getChannel();
            destination = new FileOutputStream(backupDB).getChannel();
            // FileOutputStream truncates any earlier backup when it opens it, and transferFrom
            // then writes source.size() bytes starting at position 0.
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns everything after the last '.', or the whole name when there is none, because
     * lastIndexOf gives -1 and the substring starts at 0. "a.tar.gz" gives "gz". A dot only in a
     * folder name, as in "v1.2/readme", gives "2/readme".
     */
    public static String getFileExt(String fileName) {
        String fileType = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        return fileType;
    }

    /**
     * Text after the last '/', or the whole string when there is no '/'.
     */
    public static String getFileName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name;
    }

    /**
     * Opens a local copy of a file in another app. Only the name after the last '/' of filePath is
     * kept and joined to the given folder. The file is then shared through a FileProvider URI,
     * whose authority is the application id + ".provider", with read permission granted to the
     * receiver.
     */
    public static void openFile(Context context, String filePath, File docsDir) {
        String fileNewPath = filePath.substring(filePath.lastIndexOf('/') + 1);

        File myFile = new File(docsDir + "/" + fileNewPath);
        String type = getFileExt(fileNewPath);

        Uri path = FileProvider.getUriForFile(context, ChatPrefences.getApplicationId(context) + ".provider", myFile);

        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces all flags, so it must run before the addFlags call below; the other
        // order would drop the read grant.
        myIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The MIME type is chosen by substring tests in this order, and the first hit wins. "docx"
        // contains "doc" and gets the Word type; "pptx" contains "ppt". An extension that matches
        // none of the tests leaves the intent with no data and no type.
        if (type.contains("JPG") || type.contains("jpg") || type.contains("JPEG")
                || type.contains("jpeg") || type.contains("PNG") || type.contains("png")) {
            myIntent.setDataAndType(path, "image/jpeg");
        } else if (type.contains("mp4")) {
            myIntent.setDataAndType(path, "video/mp4");
        } else if (type.contains("mp3")) {
            myIntent.setDataAndType(path, "audio/*");
        } else if (type.contains("apk")) {
            myIntent.setDataAndType(path, "application/vnd.android.package-archive");
        } else if (type.contains("doc") || type.contains("docx")) {
            myIntent.setDataAndType(path, "application/msword");
        } else if (type.contains("xlsx") || type.contains("xls_new")) {
            myIntent.setDataAndType(path, "application/vnd.ms-excel");
        } else if (type.contains("pdf")) {
            myIntent.setDataAndType(path, "application/pdf");
        } else if (type.contains("txt")) {
            myIntent.setDataAndType(path, "text/plain");
        } else if (type.contains("ppt") || type.contains("pptx")) {
            myIntent.setDataAndType(path, "application/vnd.ms-powerpoint");
        } else if (type.contains("gif")) {
            myIntent.setDataAndType(path, "image/gif");
        } else if (type.contains("zip")) {
            myIntent.setDataAndType(path, "application/zip");
        }
        try {
            // NEW_TASK lets the start succeed from a context that is not an Activity. Any failure,
            // such as no app handling the type, shows a fixed toast instead of throwing.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(myIntent);
        } catch (Exception e) {
            Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies a file into the video or documents folder under a random UUID name that keeps the
     * source extension; the source is left in place. The copy runs in 1 KB chunks. On an
     * IOException the method returns null, and a partly written destination file may remain. Both
     * streams are closed in finally whether or not the copy succeeded.
     */
    public static File savefile(Activity activity, File tempImage, boolean isVideo) {
        String sourceFilename = tempImage.getPath();
        File rootDir;
        if (isVideo) {
            rootDir = new File(videoDir.toString());
        } else {
            rootDir = new File(docsDir.toString());
        }

        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        File destinationFile = null;
        FileInputStream bis = null;
        FileOutputStream bos = null;
        try {
            String ext = "." + getFileExt(sourceFilename);
            destinationFile = new File(rootDir, UUID.randomUUID().toString()
                    + ext);
            bis = new FileInputStream(sourceFilename);
            bos = new FileOutputStream(destinationFile);
            byte[] buf = new byte[1024];
            int len;
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (bis != null)
                    bis.close();
                if (bos != null)
                    bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return destinationFile;
    }

    /**
     * Resolves a media content URI to a file path through the DATA column. The query goes through
     * managedQuery, so the activity owns the cursor and closes it. Returns null when the query
     * gives no cursor; otherwise it reads the first row, which must exist.
     */
    public static String getPath(Activity activity, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else return null;
    }

    /**
     * Copies media into the folder for its type and returns the new file, or null on an
     * IOException. DOCUMENT uses the URI's own path, so it expects a URI whose path is a real file
     * path; VIDEO and AUDIO resolve the path through getPath. Names carry a millisecond stamp.
     * Documents keep the source extension, but videos are always named .mp4 and audio .mp3,
     * whatever the source was.
     */
    public static File savefile(Activity activity, Uri source, int type) {
        String sourceFilename = null;
        File rootDir = null;

        switch (type) {
            case DOCUMENT:
                sourceFilename = source.getPath();
                rootDir = new File(docsDir.toString());
                break;
            case VIDEO:
                sourceFilename = getPath(activity, source);
                rootDir = new File(videoDir.toString());
                break;
            case AUDIO:
                sourceFilename = getPath(activity, source);
                rootDir = new File(audioDir.toString());
                break;
        }

        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        File destinationFile = null;
        FileInputStream bis = null;
        FileOutputStream bos = null;
        try {
            String ext = "." + getFileExt(sourceFilename);

            switch (type) {
                case DOCUMENT:
                    destinationFile = new File(rootDir, "Doc_" + System.currentTimeMillis() + ext);
                    break;
                case VIDEO:
                    destinationFile = new File(rootDir, "Vid_" + System.currentTimeMillis() + ".mp4");
                    break;
                case AUDIO:
                    destinationFile = new File(rootDir, "Aud_" + System.currentTimeMillis() + ".mp3");
                    break;
            }

            bis = new FileInputStream(sourceFilename);
            bos = new FileOutputStream(destinationFile);
            byte[] buf = new byte[1024];
            int len;
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (bis != null)
                    bis.close();
                if (bos != null)
                    bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return destinationFile;
    }

    public static int getExtensionImage(String ext_dynamic) {
        int ext_return = 0;

        String s = ext_dynamic.toLowerCase();

        ext_return = R.drawable.ab_picker_camera2;

        return ext_return;
    }

    /**
     * Milliseconds since the epoch for the current moment.
     */
    public static long getCurrentTimeStamps() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    /**
     * Setting the formatter's zone to UTC is what makes the output UTC. A Date is an instant, so
     * the Calendar's zone does not change it. The 'Z' is a quoted literal, which gives the same
     * shape as syncedDate. A new formatter is built on each call, so no SimpleDateFormat instance
     * is shared; that class is not thread safe.
     */
    public static String getCurrentIsoDate() {
        SimpleDateFormat simpleDateFormatUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date currentLocalTime = cal.getTime();
        simpleDateFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormatUtc.format(currentLocalTime);
    }

    /**
     * For a null or empty URL, or one equal to the API base, the placeholder is shown directly and
     * no request is made. A URL starting with '/' is prefixed with the base, so "/img/a.png"
     * becomes base + "/img/a.png"; any other URL is loaded as given. The placeholder shows while
     * loading and the error drawable shows on failure.
     */
    public static void loadImage(Context mContext, final ImageView imageView, String url, final Drawable placeHolder, final Drawable error, final boolean round) {
        if (url == null || url.isEmpty() || url.equalsIgnoreCase(ChatPrefences.getApi(mContext))) {
            imageView.setImageDrawable(placeHolder);
        } else {
            if (url.startsWith("/")) {
                url = ChatPrefences.getApi(mContext) + url;
            }

            RequestOptions options = new RequestOptions()
                    .placeholder(placeHolder)
                    .error(error);

            // Glide.with(imageView) ties the request to the view's lifecycle. A later into() on
            // the same view replaces any earlier request, which keeps recycled list rows from
            // showing stale images.
            Glide.with(imageView)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * True on API level 26 and above.
     */
    public static boolean isAndroid8() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Spaces are removed before the number is put after "tel:", so "12 34 56" becomes "123456".
     * The intent uses ACTION_VIEW, not ACTION_CALL.
     */
    public static void makeCall(Context mContext, String phone) {
        if (!TextUtils.isEmpty(phone))
            phone = phone.replace(" ", "");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tel:" + phone));
        mContext.startActivity(intent);
    }

    /**
     * Trims the input and splits it on single spaces, skipping the empty pieces that repeated
     * spaces leave. Each remaining word gets its first character uppercased, keeps the rest as is,
     * and is followed by a space. So "  aBC   dEF " gives "ABC DEF " with one trailing space. Null
     * gives "".
     */
    public static String getCaptializeString(String string) {
        StringBuilder sb = null;
        if (string != null) {
            String[] splitCapitialize = string.trim().split(" ");
            sb = new StringBuilder();
            for (String s : splitCapitialize) {
                if (s != null && s.length() > 0) {
                    s = s.substring(0, 1).toUpperCase() + s.substring(1);
                    sb.append(s + " ");
                }
            }
        }
        return sb != null ? sb.toString() : "";
    }

    /**
     * Returns a fixed fully qualified class name as text; nothing here checks that such a class
     * exists in the app.
     */
    public static String getMainActivityClass() {
        String className = "com.coruscate.baseproject.main.MainActivity";
        return className;
    }

    /**
     * Starts an activity by class name inside the host application's package, taken from
     * ChatPrefences.getApplicationId. It passes the document id, the title and a from-chat flag.
     * If that package has no such activity, startActivity throws ActivityNotFoundException, and
     * nothing here catches it. overridePendingTransition must follow startActivity to apply the
     * animations to this transition.
     */
    public static void openEdirectoryActivityClass(Activity activity, String docId, String threadName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.putExtra("id", docId);
        intent.putExtra("title", threadName);
        intent.putExtra(ChatConstants.EXTRA_FROM_CHAT, true);
        intent.setClassName(ChatPrefences.getApplicationId(activity), "com.rallelin.app.edirectory.DirectoryDetailActivity");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    public static String getUUId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Tests only whether a file with this name is present in the image folder.
     */
    public static boolean checkIfExists(String image_file_name) {
        File myFile = new File(imageDir, image_file_name);
        if (myFile.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the File in the image folder whether or not it exists.
     */
    public static File getFile(String image_file_name) {
        File myFile = new File(imageDir, image_file_name);
        return myFile;
    }

    /**
     * Writes the bitmap as PNG into the image folder, creating the folder if needed. PNG is
     * lossless, so the quality of 100 has no effect. Write errors are only printed, and the File
     * is returned either way, so callers must check exists() or length() to know the write worked.
     */
    public static File saveBitmap(Bitmap bitmap, String imageName) {
        String TAG = "ImageSaver";
        FileOutputStream fos = null;
        File file = new File(imageDir, imageName);

        File dir = file.getParentFile();
        if (!dir.exists()) {
            boolean mkdirs = dir.mkdirs();
            if (!mkdirs) {
                Log.e(TAG, "Error creating directory ");
            }
        }

        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Returns the text between the first and any second occurrence of the alconPost string plus
     * "_", or null when postName is null, empty or does not contain it. With a resource value P,
     * "P_case" splits into "" and "case" and gives "case"; "P_a P_b" gives "a ". split treats its
     * argument as a regular expression, so regex characters in the resource change what matches.
     */
    public static String getDefaultName(Context mContext, String postName) {
        String name = null;
        if (postName != null && postName.length() > 0) {
            String[] split = postName.split(mContext.getString(R.string.alconPost) + "_");
            if (split.length > 1) {
                name = split[1];
            }
        }
        return name;
    }
}
