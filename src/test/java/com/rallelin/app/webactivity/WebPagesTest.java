package com.rallelin.app.webactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebPagesTest extends AppTestBase {

    @Test
    public void webTileLoadsItsPage() {
        Bundle args = new Bundle();
        args.putString("url", "https://conference.example/program");
        BaseFragment page = ScreenHost.show(ScreenHost.host(), 0, "WEBVIEW", args);

        WebView web = page.getView().findViewById(R.id.webView);
        assertEquals("https://conference.example/program", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webActivityLoadsTheLinkItIsGiven() {
        ActivityWebView screen = Robolectric.buildActivity(ActivityWebView.class,
                new Intent().putExtra("url", "https://conference.example/news")).setup().get();

        WebView web = screen.findViewById(R.id.webView);
        assertEquals("https://conference.example/news", shadowOf(web).getLastLoadedUrl());
    }
}
