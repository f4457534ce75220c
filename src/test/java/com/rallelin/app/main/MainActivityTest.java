/*
 * Builds MainActivity with nothing stored and the mock API server rule active. It idles the main
 * looper and expects the refresh control to be visible.
 */
package com.rallelin.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApiServer;
import com.rallelin.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;


/**
 * The main screen builds its dashboard from the stored rows.
 */
public class MainActivityTest extends AppTestBase {

    @Rule
    public MockApiServer api = new MockApiServer();

    @Test
    public void nothingStoredOffersRefresh() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work posted to the main looper during setup runs only here, before the visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, main.findViewById(R.id.refresh).getVisibility());
    }
}
