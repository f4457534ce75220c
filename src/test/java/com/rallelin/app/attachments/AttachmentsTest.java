package com.rallelin.app.attachments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.util.StorageUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

public class AttachmentsTest extends AppTestBase {

    @After
    public void stop() throws Exception {
        ScreenHost.stopServer();
    }

    @Test
    public void relativeDocumentIsFetchedFromTheApiHostAndSavedByItsFileName() throws Exception {
        ScreenHost.server();
        BaseAppClass.getPreferences().saveConferenceId("c1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        List<Attachment> rows = ScreenHost.json("[{'id':'d1','name':'Guide','url':'/uploads/docs/guide.pdf'}]",
                new TypeToken<List<Attachment>>() {}.getType());
        RoomDb.getAppDataBase().attachmentsDao().insertAll(rows, null, 4);
        assertEquals("guide.pdf", RoomDb.getAppDataBase().attachmentsDao().getAttachmentsByTag(new SimpleSQLiteQuery("select * from tbl_attachment")).get(0).getFileName());

        FragmentContainerActivity host = ScreenHost.host();
        RecyclerView list = ScreenHost.list(ScreenHost.show(host, 4, null, new Bundle()));
        ScreenHost.answer("%PDF-1.4 guide");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rowBtn).performClick();

        RecordedRequest request = ScreenHost.request();
        assertTrue(request.getRequestLine(), request.getRequestLine().startsWith("GET http://api.backend.example:1371/uploads/docs/guide.pdf"));
        ScreenHost.idle();
        assertTrue(new File(StorageUtil.downloadDir, "guide.pdf").exists());
    }
}
