/*
 * Checks that an OTP SMS arriving while the OTP screen is open fills the code field and leads on
 * to the main screen. The OTP endpoint is stubbed to answer with a signed, active user, and the
 * activity is started with a pending token extra. A hand-built 3GPP SMS_RECEIVED intent, whose PDU
 * comes from deliverPdu, is passed straight to SmsReceiver.
 */
package com.rallelin.app.otp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import java.io.ByteArrayOutputStream;
import java.time.Duration;

public class OtpActivityTest extends AppTestBase {

    @Rule
    public MockApiServer api = new MockApiServer();

    @Test
    public void anOtpSmsFillsTheCodeAndChecksIt() throws Exception {
        api.answer("user/otp", 200, "{\"data\":{\"jwtToken\":\"signed\",\"isActive\":true}}");
        Intent intent = new Intent(BaseAppClass.getInstance(), OtpActivity.class)
                .putExtra(BaseAppClass.getInstance().getString(R.string.jwtToken), "pending");
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class, intent).setup().get();

        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{deliverPdu("Your code is 482913")}).putExtra("format", "3gpp");
        // Calling onReceive directly, with the activity as the context, delivers the SMS without
        // any broadcast registration.
        new SmsReceiver().onReceive(activity, sms);
        // Advances the main looper by 200 ms, so work the receiver posted with up to that delay
        // runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals("482913", ((EditText) activity.findViewById(R.id.etOtp)).getText().toString());
        // Reaching MainActivity shows that the filled code was sent and the stubbed answer
        // accepted.
        assertEquals(MainActivity.class.getName(), MockApiServer.awaitNextActivity(activity).getComponent().getClassName());
    }

    /** An SMS-DELIVER pdu from "12345" with the text in the GSM 7-bit alphabet (ASCII here). */
    private static byte[] deliverPdu(String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The fixed header ends with the message length in characters, which is 19 for the test's
        // text.
        int[] head = {0x00, 0x04, 0x05, 0x81, 0x21, 0x43, 0xF5, 0x00, 0x00, 0x62, 0x21, 0x41, 0x21, 0x00, 0x00, 0x00, text.length()};
        for (int b : head) pdu.write(b);
        // Packs each 7-bit character into a bit buffer, low bits first; bits holds the pending
        // bits and count says how many there are. For example, after 'Y' (0x59) count is 7 and
        // nothing is written. Adding 'o' (0x6F) gives bits 0x37D9 with count 14, so 0xD9 is
        // written, leaving 0x37 with count 6.
        int bits = 0, count = 0;
        for (char c : text.toCharArray()) {
            bits |= c << count;
            count += 7;
            while (count >= 8) {
                pdu.write(bits & 0xFF);
                bits >>= 8;
                count -= 8;
            }
        }
        // Writes out the leftover bits. The 19 characters make 133 bits: 16 full bytes plus this
        // last byte holding 5 bits.
        if (count > 0) pdu.write(bits & 0xFF);
        return pdu.toByteArray();
    }
}
