package com.rallelin.app.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsMessage;

import com.rallelin.app.R;
import com.rallelin.app.util.Constants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the six-digit OTP out of an incoming SMS and hands it to the OTP screen through the
 * "SmsBroadcast" broadcast within the app, which that screen listens for while it is open.
 */
public class SmsReceiver extends BroadcastReceiver {
    private static final Pattern OTP = Pattern.compile("\\b(\\d{6})\\b");

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            Matcher matcher = OTP.matcher(message.getMessageBody());
            if (matcher.find()) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(Constants.smsBroadCast)
                        .putExtra(context.getString(R.string.code), matcher.group(1)));
                return;
            }
        }
    }
}
