/*
 * Form screen for a case. onCreate reads the optional groupID extra; when it is set, setData loads
 * the stored room through RoomsDbAdapter and fills the fields, including details parsed from the
 * room's reference id JSON. saveCase checks the title and the network, builds one JSON body from
 * the fields and the intent extras, and sends it with UpdateGroup. The success callback asks the
 * running chat service to resync module 27 threads, and the error callback shows a dialog and
 * leaves the form open. Whether groupId is null decides create versus edit throughout.
 */
package com.rallelin.chatlibrary.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.api.UpdateGroup;
import com.rallelin.chatlibrary.callback.OnApiCalled;
import com.rallelin.chatlibrary.chat.ChatService;
import com.rallelin.chatlibrary.chat.ChatServiceInstance;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.JSONData;

import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a case (chat room of module 27), or edits the one given as groupID. On success the
 * rooms are synced again and RESULT_OK is set.
 */
public class NewCase extends AppCompatActivity implements View.OnClickListener {

    /**
     * Module number passed to threadSyncEmit after a successful save.
     */
    public static final int MODULE_CASE = 27;

    private EditText etName, etDesc, etHistory, etConclusion, etTreatment, etLinks;
    private ProgressDialog progressDialog;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_case);
        etName = findViewById(R.id.etName);
        etDesc = findViewById(R.id.etDesc);
        etHistory = findViewById(R.id.etHistory);
        etConclusion = findViewById(R.id.etConclusion);
        etTreatment = findViewById(R.id.etTreatment);
        etLinks = findViewById(R.id.etLinks);
        findViewById(R.id.imgBack).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the form cannot be used while a request runs; each callback dismisses
        // it.
        progressDialog.setCancelable(false);

        groupId = getIntent().getStringExtra("groupID");
        ((TextView) findViewById(R.id.txtTitle)).setText(groupId != null ? "Edit Case" : "New Case");
        if (groupId != null) {
            setData();
        }
    }

    /** Fills the form from the stored room. */
    private void setData() {
        // Stays null if opening or querying throws SQLException; a null model leaves the form
        // empty.
        ChatRoomModel model = null;
        try {
            RoomsDbAdapter dbAdapter = new RoomsDbAdapter(this);
            dbAdapter.open();
            model = dbAdapter.getRoomData(groupId, false);
            dbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (model == null) return;
        etName.setText(model.getTitle());
        etDesc.setText(model.getDesc());
        try {
            // The room's reference id holds the case details as JSON text; if it does not parse,
            // the catch below leaves history, conclusion, treatment and links empty, while name
            // and description are already set.
            JSONObject reference = new JSONObject(model.getReferenceId());
            etHistory.setText(JSONData.getString(reference, getString(R.string.keyPatientHistory)));
            etConclusion.setText(JSONData.getString(reference, getString(R.string.keyConclusion)));
            etTreatment.setText(JSONData.getString(reference, getString(R.string.keyTreatementFollowup)));
            JSONArray links = JSONData.getJSONArray(reference, getString(R.string.keyLinks));
            StringBuilder builder = new StringBuilder();
            // Links are joined one per line, for example ["a","b"] becomes "a\nb", which saveCase
            // splits back apart.
            for (int i = 0; i < links.length(); i++) {
                if (builder.length() > 0) builder.append("\n");
                builder.append(links.optString(i));
            }
            etLinks.setText(builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        } else if (v.getId() == R.id.btnSave) {
            saveCase();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Animation matches the one used after a save.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void saveCase() {
        String name = etName.getText().toString().trim();
        // A title that is blank after trimming stops the save with an error on the field.
        if (name.length() == 0) {
            etName.setError("Please enter the title");
            return;
        }
        if (!ChatConstants.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.netwrk_err_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            if (groupId != null) {
                obj.put("id", groupId);
            }
            obj.put(ChatConstants.GRP_NAME, name);
            obj.put(ChatConstants.GRP_DESC, etDesc.getText().toString().trim());
            // JSONObject.put with a null value removes the key, so with no saved user id the user
            // id field is left out.
            obj.put(getString(R.string.user_id), ChatPrefences.getUserId(this));
            obj.put(getString(R.string.conferenceIdKey), ChatPrefences.getConferenceId(this));
            obj.put(ChatConstants.GRP_PATIENT_HISTORY, etHistory.getText().toString().trim());
            obj.put(ChatConstants.GRP_CONCLUSION, etConclusion.getText().toString().trim());
            obj.put(ChatConstants.GRP_TREATMENT_FOLLOW_UP, etTreatment.getText().toString().trim());
            JSONArray links = new JSONArray();
            // Each line is trimmed and blank lines are dropped, so "a\n\n b " gives ["a","b"].
            for (String link : etLinks.getText().toString().split("\n")) {
                if (link.trim().length() > 0) links.put(link.trim());
            }
            obj.put(ChatConstants.GRP_LINK, links);
            obj.put(ChatConstants.GRP_VIEW_TYPE, getIntent().getIntExtra("viewType", ChatConstants.CHAT_VIEW_TYPE_GROUP));
            // The tag id is wrapped in a one-element array.
            if (getIntent().getStringExtra("tagID") != null) {
                JSONArray tags = new JSONArray();
                tags.put(getIntent().getStringExtra("tagID"));
                obj.put(ChatConstants.GRP_TAGS, tags);
            }
            // The ref id is sent only when creating, never on an edit.
            if (getIntent().getStringExtra("refID") != null && groupId == null) {
                obj.put(ChatConstants.EXTRA_REF_ID, getIntent().getStringExtra("refID"));
            }
        } catch (JSONException e) {
            // On a JSON error the request still goes out with the keys put so far.
            e.printStackTrace();
        }

        progressDialog.setMessage(groupId != null ? "Updating Case" : "Creating Case");
        progressDialog.show();
        // The create url is the update url followed by "create"
        new UpdateGroup(this, groupId != null ? "" : "create", new OnApiCalled() {
            @Override
            public void onSuccess(String object) {
                progressDialog.dismiss();
                ChatService chatService = ChatServiceInstance.getInstance().getChatService();
                if (chatService != null) {
                    // Skipped when the chat service is not running; the save itself has already
                    // succeeded, and only the resync is lost.
                    chatService.threadSyncEmit(MODULE_CASE, ChatPrefences.isUserAdmin(NewCase.this));
                }
                Toast.makeText(NewCase.this, groupId != null ? "Case Successfully Updated." : "Case Successfully Created.", Toast.LENGTH_SHORT).show();
                // Set before finish so the caller receives RESULT_OK in onActivityResult.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }

            @Override
            public void onError(String message) {
                progressDialog.dismiss();
                // The server's message is shown under the app name, and the activity stays open so
                // the user can retry.
                ChatConstants.singleButtonAlertDialog(NewCase.this, ChatPrefences.getAppName(NewCase.this), message);
            }
        }).execute(obj);
    }
}
