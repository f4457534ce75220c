package com.rallelin.app.edirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;
import com.rallelin.app.edirectory.apimodel.ProfileScanItem;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

public class EdirectoryTest extends AppTestBase {

    private static final String MEMBERS = "["
            + "{'id':'m1','name':'Asha Rao','firstName':'Asha','lastName':'Rao','conference_id':'c1','status':0},"
            + "{'id':'m2','name':'Ravi Iyer','firstName':'Ravi','lastName':'Iyer','conference_id':'c1','status':1,'reqSentBy':'m2','reqSentTo':'me'}]";

    @Before
    public void storeMembers() throws Exception {
        ScreenHost.server();
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<EdirectoryItem> rows = ScreenHost.json(MEMBERS, new TypeToken<List<EdirectoryItem>>() {}.getType());
        RoomDb.getAppDataBase().edirectoryDao().insertAll(rows);
    }

    @After
    public void stop() throws Exception {
        ScreenHost.stopServer();
    }

    private RecyclerView.ViewHolder row(RecyclerView list, String name) {
        String names = "";
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            String shown = ((TextView) holder.itemView.findViewById(R.id.txtName)).getText().toString();
            names += shown + ";";
            if (shown.startsWith(name)) {
                return holder;
            }
        }
        throw new AssertionError("no row " + name + " in " + names);
    }

    private int statusSent(int button, String member) throws Exception {
        RecyclerView list = ScreenHost.list(ScreenHost.show(ScreenHost.host(), 5, null, new Bundle()));
        row(list, member).itemView.findViewById(button).performClick();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        ScreenHost.idle();
        RecordedRequest request = ScreenHost.request();
        assertTrue(request.getRequestLine(), request.getRequestLine().contains("/edirectory/share"));
        String body = request.getBody().readUtf8();
        ScreenHost.idle();
        return new org.json.JSONObject(body).getInt("status");
    }

    @Test
    public void sendRequestStoresThePendingState() throws Exception {
        ScreenHost.answer("{'message':'Done','data':{'status':1,'reqSentBy':'me','reqSentTo':'m1','updatedAt':'2019-01-05T10:00:00.000Z'}}");

        assertEquals(1, statusSent(R.id.btnSendReq, "Asha"));
        EdirectoryItem stored = RoomDb.getAppDataBase().edirectoryDao().getDetailById("m1");
        assertEquals(1, stored.getStatus());
        assertEquals("me", stored.getReqSentBy());
    }

    @Test
    public void rejectAfterConfirmationStoresTheRejectedState() throws Exception {
        ScreenHost.answer("{'message':'Done','data':{'status':4,'reqSentBy':'m2','reqSentTo':'me','updatedAt':'2019-01-05T10:00:00.000Z'}}");

        assertEquals(4, statusSent(R.id.imgReject, "Ravi"));
        assertEquals(4, RoomDb.getAppDataBase().edirectoryDao().getDetailById("m2").getStatus());
    }

    @Test
    public void pickerReturnsTheCheckedMembersAsJson() throws Exception {
        FragmentContainerActivity picker = ScreenHost.host();
        ScreenHost.idle();
        RecyclerView list = ScreenHost.list(picker.getSupportFragmentManager().findFragmentById(R.id.frameContainer));
        ((CheckBox) row(list, "Ravi").itemView.findViewById(R.id.imgSelection)).setChecked(true);
        picker.findViewById(R.id.btnDone).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        JSONArray picked = new JSONArray(shadowOf(picker).getResultIntent().getStringExtra("resultData"));
        assertEquals(1, picked.length());
        assertEquals("m2", picked.getJSONObject(0).getString("userId"));
        assertTrue(picked.getJSONObject(0).getString("userName").startsWith("Ravi"));
    }

    @Test
    public void scannedContactsListOnlyTheMembersWhoseQrCodeWasScanned() {
        ProfileScanItem scan = new ProfileScanItem();
        scan.setRefId("qr-m2");
        scan.setUserId("m2");
        RoomDb.getAppDataBase().profileQrCodeDao().insert(scan);

        RecyclerView list = ScreenHost.list(ScreenHost.show(ScreenHost.host(), 0, "SCANNEDUSER", new Bundle()));

        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenHost.rowText(list, 0).contains("Ravi"));
    }
}
