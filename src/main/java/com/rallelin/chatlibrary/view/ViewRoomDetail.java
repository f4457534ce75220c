/*
 * Shows one chat room's details, loaded from the local rooms database by the "threadId" extra: its
 * title, description and a horizontal list of attachments. Media can be added through a
 * gallery-or-camera dialog that first checks network access and runtime permissions. Permission
 * request codes 23 (camera) and 24 (storage) come back through onRequestPermissionsResult to
 * takePicture or openGallery. The camera result (code 2) passes the captured file to
 * startCropImage, and a result with code 5 replaces the attachment list from a JSON array.
 * updateGroup posts the room's fields and attachments through UpdateGroup; on success isUpdated is
 * set, so closing reports RESULT_OK to the caller.
 */
package com.rallelin.chatlibrary.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.adapter.MediaAdapter;
import com.rallelin.chatlibrary.api.UpdateGroup;
import com.rallelin.chatlibrary.api.UploadAttachments;
import com.rallelin.chatlibrary.callback.OnApiCalled;
import com.rallelin.chatlibrary.callback.OnItemClick;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.model.CaseMediaModel;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.DateUtils;
import com.rallelin.chatlibrary.util.GroupMediaComparator;
import com.rallelin.chatlibrary.util.JSONData;
import com.rallelin.chatlibrary.util.PermissionUtil;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewRoomDetail extends AppCompatActivity {
    public static final String TAG = "View";
    public Toolbar toolbar;
    private TextView etGroupMedia;
    private TextView txtNothing;
    private RecyclerView mediaRecycler;
    /**
     * The same instance is given to MediaAdapter and is only ever cleared and refilled, never
     * reassigned.
     */
    private ArrayList<CaseMediaModel> imageList;
    /**
     * Set by takePicture just before the camera starts, and read when the camera result with
     * request code 2 arrives.
     */
    private File cameraDest;
    private MediaAdapter adapterOut;
    private LinearLayoutManager mainLayoutManager;
    private TextView txtCaseName, txtCreatedBy, txtDesc, txtTag;
    /**
     * Becomes true once an update call succeeds; closeActivity then returns RESULT_OK.
     */
    private boolean isUpdated = false;
    CardView cardCreatedBy;
    CardView cardDesc;
    CardView cardTag;
    private UploadAttachments uploadAttachmentsTask;
    private UpdateGroup updateGroupTask;
    private ProgressDialog progDialog;
    /**
     * Room loaded from the database; updateGroup builds its request from this object's id, title
     * and description.
     */
    private ChatRoomModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_member);
        progDialog = new ProgressDialog(this);
        progDialog.setCancelable(true);
        progDialog.setIndeterminate(true);
        toolbar = (Toolbar) findViewById(R.id.newMemberToolbar);
        cardCreatedBy = (CardView) findViewById(R.id.cardCreatedBy);
        cardDesc = (CardView) findViewById(R.id.cardDesc);
        cardTag = (CardView) findViewById(R.id.cardTag);
        txtNothing = (TextView) findViewById(R.id.txtNothing);
        txtCaseName = (TextView) findViewById(R.id.txtCaseName);
        txtCreatedBy = (TextView) findViewById(R.id.txtCreatedBy);
        txtDesc = (TextView) findViewById(R.id.txtDesc);
        txtTag = (TextView) findViewById(R.id.txtTag);
        etGroupMedia = (TextView) findViewById(R.id.etGroupMedia);
        mediaRecycler = (RecyclerView) findViewById(R.id.mediaRecycler);
        imageList = new ArrayList<>();
        // The attachments scroll horizontally.
        mainLayoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mediaRecycler.setHasFixedSize(true);
        mediaRecycler.setLayoutManager(mainLayoutManager);
        // The item-click callback is empty, so tapping an attachment does nothing here.
        adapterOut = new MediaAdapter(this, imageList, getIntent().getStringExtra("threadId"), false, true, new OnItemClick() {
            @Override
            public void onClick(int pos, int id) {
            }
        });
        mediaRecycler.setAdapter(adapterOut);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        setData();
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
    }

    private void setData() {
        // Clearing first keeps the list from holding duplicate attachments if the room is loaded
        // again.
        imageList.clear();
        try {
            RoomsDbAdapter dbAdapter = new RoomsDbAdapter(this);
            dbAdapter.open();
            // When no room matches the thread id, model stays null, the list stays empty and the
            // text views keep their layout text.
            model = dbAdapter.getRoomData(getIntent().getStringExtra("threadId"), false);
            dbAdapter.close();
            if (model != null) {
                imageList.addAll(model.getAttachmentList());
                txtCaseName.setText(model.getTitle());
                txtDesc.setText(model.getDesc());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    private void closeActivity() {
        // When no update succeeded, no result is set, so the caller gets Android's default
        // cancelled result.
        if (isUpdated) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                closeActivity();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 23 comes from the camera option and code 24 from the gallery option; the action
        // runs only when PermissionUtil.verifyPermissions accepts the grant results.
        if (requestCode == 23) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                takePicture();
            }
        } else if (requestCode == 24) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                openGallery();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void openDetailImage(String path) {
    }

    private void takePicture() {
        // Makes sure the image folder exists before a file path inside it is built.
        ChatConstants.checkAndCreateFolder();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Only launches the camera when some app can handle the capture intent; otherwise the tap
        // does nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

            // Create the File where the photo should go
            cameraDest = null;
            // The name is "Img_" plus the current time in milliseconds plus ".jpg".
            cameraDest = new File(ChatConstants.imageDir.toString(), "Img_" + System.currentTimeMillis() + ".jpg");
            // Continue only if the File was successfully created
            if (cameraDest != null) {
                // The authority is the application id plus ".provider", which must match a
                // FileProvider registered for the app; the camera app writes the photo to this
                // URI.
                Uri photoURI = FileProvider.getUriForFile(this, ChatPrefences.getApplicationId(this) + ".provider", cameraDest);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 2);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return early, which also skips the super call below.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 2:
                try {
                    startCropImage(cameraDest.getPath());
                } catch (Exception ex) {
                    Log.e(TAG, "Error while creating temp file", ex);
                }
                break;
            case 5:
                try {
                    // The result holds a JSON array string under "data"; each object must have
                    // imgPath, imgUrl, imgDesc and imgDate, or getString throws.
                    JSONArray array = new JSONArray(data.getStringExtra("data"));
                    // Cleared before parsing, so a JSONException partway through leaves only the
                    // entries parsed so far, and the adapter is not notified.
                    imageList.clear();

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        // An empty imgDate is replaced with the current timestamp; any other value
                        // is kept as sent.
                        CaseMediaModel model = new CaseMediaModel(obj.getString("imgPath"), obj.getString("imgUrl"), obj.getString("imgDesc"), (obj.getString("imgDate").length() == 0 && obj.getString("imgDate").equals("")) ? String.valueOf(DateUtils.getCurrentTimeStamps()) : obj.getString("imgDate"));
                        // Every returned attachment is tagged with the current user's id.
                        model.setStrCellNum(ChatPrefences.getUserId(this));
                        imageList.add(model);
                    }
                    Collections.sort(imageList, new GroupMediaComparator());
                    mediaRecycler.getAdapter().notifyDataSetChanged();
                    // The media header and list are shown only when at least one attachment
                    // remains.
                    if (imageList.size() > 0) {
                        makeVisible(true);
                    } else {
                        makeVisible(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // Reached only for OK results, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startCropImage(String currentPath) {
    }

    private void openGallery() {
    }

    public void makeVisible(boolean isAdd) {
        if (isAdd) {
            etGroupMedia.setVisibility(View.VISIBLE);
            mediaRecycler.setVisibility(View.VISIBLE);
        } else {
            etGroupMedia.setVisibility(View.GONE);
            mediaRecycler.setVisibility(View.GONE);
        }
    }

    public void editName(View v) {
    }

    public void editDesc(View v) {
    }

    /**
     * Sends id, name, user id (key from a string resource), description and all attachments, with
     * each string trimmed; tags are added only when areTagsAvailable is true, and it always
     * returns false here.
     */
    public void updateGroup(View v) {
        progDialog.show();
        progDialog.setMessage("Creating Case");
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", model.getThreadId().trim());
            obj.put("name", model.getTitle().trim());
            obj.put(getString(R.string.user_id), ChatPrefences.getUserId(ViewRoomDetail.this));
            obj.put("desc", model.getDesc().trim());
            obj.put("attachments", getAttachments());
            if (areTagsAvailable())
                obj.put("tags", getTags());
            updateGroupTask = new UpdateGroup(ViewRoomDetail.this, "", new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Set before the response is parsed, so even if parsing fails, a later
                        // close still reports RESULT_OK.
                        isUpdated = true;
                        // The parsed data is not used; new JSONObject throws when the response is
                        // not a JSON object, and that skips the toast and the close.
                        JSONData.getJSONObject(new JSONObject(result), "data");
                        Toast.makeText(ViewRoomDetail.this, "Case Successfully Updated.", Toast.LENGTH_SHORT).show();
                        RoomsDbAdapter dbAdapter = new RoomsDbAdapter(ViewRoomDetail.this);
                        try {
                            dbAdapter.open();
                            dbAdapter.close();
                            // The screen closes only after the database opens and closes without
                            // an SQLException; closeActivity then returns RESULT_OK.
                            closeActivity();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The dialog is hidden in every success path, including the caught parse and
                    // database failures.
                    progDialog.hide();
                }

                @Override
                public void onError(String error) {
                    progDialog.hide();
                    ChatConstants.singleButtonAlertDialog(ViewRoomDetail.this, ChatPrefences.getAppName(ViewRoomDetail.this), error);
                }
            });
            updateGroupTask.execute(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each attachment into an object of type 1 with its remote URL (not its local path),
     * description and date, in list order.
     */
    private JSONArray getAttachments() {
        JSONArray data = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                JSONObject imageObj = new JSONObject();
                imageObj.put("type", 1);
                imageObj.put("path", imageList.get(i).getUrl());
                imageObj.put("description", imageList.get(i).getStrDesc());
                imageObj.put("date", imageList.get(i).getStrDate());
                data.put(imageObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    private JSONArray getTags() {
        JSONArray data = new JSONArray();
        return data;
    }

    private boolean areTagsAvailable() {
        return false;
    }

    public void editTags(View v) {
    }

    public void addMedia(View v) {
        // Checks the network before offering a source, since the chosen image has to be uploaded.
        if (ChatConstants.isNetworkAvailable(ViewRoomDetail.this)) {
            showAlertDialog();
        } else {
            ChatConstants.singleButtonAlertDialog(this, "Network Error", "Network required to upload image after image selection.");
        }
    }


    //--------------------------------Image Selection----------------------------------------

    private void showAlertDialog() {
        // Index 0 is gallery and index 1 is camera; the switch below depends on this order.
        final String[] option = new String[]{"Pick from gallery", "Use Camera"};
        ChatConstants.hideKeyboard(this, etGroupMedia);
        AlertDialog.Builder altDialogBuilder = new AlertDialog.Builder(this);
        altDialogBuilder.setItems(option, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Before Android 6 permissions are granted at install, so the action runs
                        // directly.
                        if (ChatConstants.isAndroid6()) {
                            if (ActivityCompat.checkSelfPermission(ViewRoomDetail.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // When Android advises a rationale, the request waits until the
                                // user taps "ok" on an indefinite snackbar; both storage
                                // permissions are requested under code 24.
                                if (ActivityCompat.shouldShowRequestPermissionRationale(ViewRoomDetail.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    Snackbar.make(etGroupMedia, "Storage permission is needed to access shared external storage.",
                                            Snackbar.LENGTH_INDEFINITE)
                                            .setAction("ok", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    ActivityCompat.requestPermissions(ViewRoomDetail.this,
                                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                                                            24);
                                                }
                                            })
                                            .show();
                                } else {
                                    ActivityCompat.requestPermissions(ViewRoomDetail.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                                            24);
                                }
                            } else {
                                openGallery();
                            }
                        } else {
                            openGallery();
                        }
                        break;

                    case 1:
                        if (ChatConstants.isAndroid6()) {
                            // The camera path needs both CAMERA and READ_EXTERNAL_STORAGE; if
                            // either is missing, both are requested under code 23.
                            if (ActivityCompat.checkSelfPermission(ViewRoomDetail.this,
                                    Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED
                                    || ActivityCompat.checkSelfPermission(ViewRoomDetail.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(ViewRoomDetail.this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(ViewRoomDetail.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    Snackbar.make(etGroupMedia, "Camera permission is needed to access device camera.",
                                            Snackbar.LENGTH_INDEFINITE)
                                            .setAction("ok", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    ActivityCompat.requestPermissions(ViewRoomDetail.this,
                                                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                                            23);
                                                }
                                            })
                                            .show();
                                } else {
                                    ActivityCompat.requestPermissions(ViewRoomDetail.this,
                                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                            23);
                                }
                            } else {
                                takePicture();
                            }
                        } else {
                            takePicture();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // The dialog is shown with no title or buttons; picking an item dismisses it and runs the
        // matching case.
        altDialogBuilder.show();
    }

}
