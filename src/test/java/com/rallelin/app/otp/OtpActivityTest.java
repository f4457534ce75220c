package com.rallelin.app.otp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApiServer;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.otp.models.OtpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;

public class OtpActivityTest extends AppTestBase {

    @Rule
    public MockApiServer api = new MockApiServer();

    @Test
    public void rightCodeSavesTheNewTokenAndOpensMain() throws Exception {
        api.answer("user/otp", 200, "{\"data\":{\"jwtToken\":\"signed\",\"isActive\":true,\"firstName\":\"Asha\"}}");
        Intent intent = new Intent(BaseAppClass.getInstance(), OtpActivity.class)
                .putExtra(BaseAppClass.getInstance().getString(R.string.jwtToken), "pending");
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.etOtp)).setText("123456");
        activity.findViewById(R.id.btnCkeckOtp).performClick();

        Intent next = MockApiServer.awaitNextActivity(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("JWT pending", api.server.takeRequest().getHeader("Authorization"));
        assertEquals("signed", BaseAppClass.getPreferences().getToken());
        assertEquals("Asha", BaseAppClass.getPreferences().getUserProfileData().getFirstName());
    }
}
