package com.rallelin.app.linktype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.ModuleSettingItem;
import com.rallelin.app.webactivity.ActivityWebView;

import org.junit.Test;

public class LinkTypeListTest extends AppTestBase {

    @Test
    public void theMenusLinksShowAndATapOpensTheLinkInTheWebView() {
        ModuleSettingItem item = ScreenHost.json("{'conference_id':'" + BaseAppClass.getPreferences().getConferenceId()
                + "','code':'LINK_TYPE','settings':{'links':[{'id':'l1','title':'Programme','url':'http://localhost/programme'}]}}",
                ModuleSettingItem.class);
        RoomDb.getAppDataBase().masterDao().insertModuleSetting(item);

        FragmentContainerActivity host = ScreenHost.host();
        RecyclerView list = ScreenHost.list(ScreenHost.show(host, 0, "LINK_TYPE", new Bundle()));
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost/programme", web.getStringExtra("url"));
    }
}
