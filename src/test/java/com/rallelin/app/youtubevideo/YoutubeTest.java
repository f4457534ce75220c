package com.rallelin.app.youtubevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

import org.junit.Test;

import java.util.List;

public class YoutubeTest extends AppTestBase {

    private static RecyclerView showStoredVideo(String code) {
        BaseAppClass.getPreferences().saveConferenceId("c1");
        List<YoutubeListItem> rows = ScreenHost.json("[{'id':'y1','title':'Opening keynote','conference_id':'c1'}]",
                new TypeToken<List<YoutubeListItem>>() {}.getType());
        RoomDb.getAppDataBase().youtubeDao().insertAll(rows);
        return ScreenHost.list(ScreenHost.show(ScreenHost.host(), 0, code, new Bundle()));
    }

    @Test
    public void videoListShowsStoredVideos() {
        RecyclerView list = showStoredVideo("YOUTUBE");

        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenHost.rowText(list, 0).contains("Opening keynote"));
    }

    @Test
    public void liveStreamingShowsTheVideosAsStreamCards() {
        RecyclerView list = showStoredVideo("YOUTUBE_LIVE_STREAMING");

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(R.layout.row_live_streaming, list.getAdapter().getItemViewType(0));
        assertTrue(ScreenHost.rowText(list, 0).contains("Opening keynote"));
    }
}
