package com.rallelin.app.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.ScreenHost;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

public class ContactUsTest extends AppTestBase {

    private BaseFragment screen;

    @Before
    public void openScreen() throws Exception {
        ScreenHost.server();
        screen = ScreenHost.show(ScreenHost.host(), 28, null, new Bundle());
        type(R.id.edtxtName, "Asha Rao");
        type(R.id.edtxtEmail, "asha@example.com");
    }

    @After
    public void stop() throws Exception {
        ScreenHost.stopServer();
    }

    private EditText type(int id, String text) {
        EditText field = screen.getView().findViewById(id);
        field.setText(text);
        return field;
    }

    private void send() {
        screen.getView().findViewById(R.id.btnContactUsAskForAssistence).performClick();
        ScreenHost.idle();
    }

    @Test
    public void blankQueryIsNotSent() throws Exception {
        type(R.id.edtxtContactUsQuery, "   ");
        send();

        assertEquals(screen.getString(R.string.query_error), ShadowToast.getTextOfLatestToast());
        assertNull(ScreenHost.request());
    }

    @Test
    public void querySentAndClearedOnSuccess() throws Exception {
        ScreenHost.answer("{'message':'Thanks'}");
        EditText query = type(R.id.edtxtContactUsQuery, "Where is hall B?");
        send();

        RecordedRequest request = ScreenHost.request();
        assertTrue(request.getRequestLine(), request.getRequestLine().startsWith("POST " + screen.getString(R.string.api_base_url) + "contactus"));
        assertTrue(request.getBody().readUtf8().contains("\"query\":\"Where is hall B?\""));
        ScreenHost.idle();
        assertEquals("", query.getText().toString());
    }
}
