/*
 * Checks user input strings against format rules and reports failures with a toast or dialog, then
 * moves focus to the offending field. Static helpers handle null-or-blank checks and URL patterns,
 * while instance methods use the injected AlertDialogAndIntents to show messages. Focus changes
 * are posted to the main thread with a 100 ms delay, so they run after the message call has
 * returned.
 */
package com.rallelin.app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.rallelin.app.R;
import com.rallelin.app.config.AppConfigWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class Validation {

    private AlertDialogAndIntents alertDialogIntent;

    @Inject
    public Validation(AlertDialogAndIntents alertDialogIntent) {
        this.alertDialogIntent = alertDialogIntent;
    }

    private static boolean checkPassword(String password) {
        // Requires at least one digit, one lowercase letter, one uppercase letter and one of @#$%,
        // with 8 to 20 characters in total. matches tests the whole string, so Abcdef1@ passes and
        // abcdef1@ fails because it has no uppercase letter.
        Pattern patPass = Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{8,20})");
        Matcher matsPass = patPass.matcher(password.toString());
        return matsPass.matches();
    }

    public static boolean isStringEmpty(String value) {
        // Null and whitespace-only strings both count as empty.
        return value == null ? true : value.trim().isEmpty();
    }

    public static boolean isUrl(String value) {
        if (value != null && value.length() > 0)
            return Patterns.WEB_URL.matcher(value).matches();

        return false;
    }

    public static boolean isYoutubeUrl(String youtubeUrl) {
        boolean success;
        String pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";
        if (youtubeUrl.matches(pattern)) {
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    public boolean isEmailValid(String email) {
        // Null and blank inputs fail before the pattern is tried.
        return email != null && !isStringEmpty(email) && checkEmail(email);
    }

    public boolean isPasswordValid(String password) {
        // Only length is checked here: 5 to 15 characters after trimming, so " abcd " has length 4
        // and fails.
        return password != null && !isStringEmpty(password) && checkPasswordLength(password);
    }

    public void showMessageAndSetCursor(Context context, EditText editText, String message) {
        if (message != null && message.length() > 0)
            alertDialogIntent.showShortToast(context, message);

        // Focus moves even when the message is null or empty and no toast appears.
        requestFocusAndSetCursors(editText);
    }

    /**
     * Shows the toast only; unlike the EditText overload, it moves no focus.
     */
    public void showMessageAndSetCursor(Context context, TextView textView, String message){
        if (message != null && message.length() > 0)
            alertDialogIntent.showShortToast(context, message);
    }
     public void showAlertMessageAndSetCursor(Context context, EditText editText, String message) {
        // Shows a single-button dialog titled with the configured application title instead of a
        // toast.
        if (message != null && message.length() > 0)
            alertDialogIntent.showSingeBtnPopUp(context, AppConfigWrapper.getInstance().getApplicationTitle(),message, context.getString(R.string.ok), null );

        requestFocusAndSetCursors(editText);
    }

    public void showMessageAndSetCursorForChech(Context context, CheckBox checkBox, String message) {
        if (message != null && message.length() > 0)
            alertDialogIntent.showShortToast(context, message);

        requestFocusAndSetCursorsForCheck(checkBox);
    }

    /**
     * Null becomes an empty string and fails. Otherwise surrounding spaces are trimmed, and an
     * optional leading + with 10 to 13 digits must make up the whole string, so +1234567890 passes
     * and 123-456-7890 fails.
     */
    public boolean isMobileValid(String number) {
        String value = "";
        if (number != null) {
            value = number.trim();
        }
        return value != null && isStringMobile(value);
    }

    private boolean isStringMobile(String value) {
        String exp = "^[+]?[0-9]{10,13}";
        return (value.matches(exp));
    }

    public boolean isPanValid(String pan) {
        // Needs five uppercase letters, four digits and one uppercase letter, e.g. ABCDE1234F.
        // Lowercase input fails, and a null argument throws.
        Pattern patPass = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        Matcher matsPass = patPass.matcher(pan);
        return matsPass.matches();
    }

    public boolean isAadharNoValid(String aadharNo) {
        // Needs exactly 12 digits and nothing else.
        return aadharNo.matches("^[0-9]{12}");
    }

    public boolean checkEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void requestFocusAndSetCursors(EditText editText) {
        // Posting to the main looper lets this be called from any thread. After the delay the
        // field gets focus and the cursor goes to the end of its text.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                editText.setSelection(editText.getText().length());
            }
        }, 100);
    }

    private void requestFocusAndSetCursorsForCheck(CheckBox checkBox) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                checkBox.requestFocus();
                // Setting the box to its current state leaves it unchanged, so only focus moves.
                checkBox.setChecked(checkBox.isChecked());
            }
        }, 100);
    }

    private boolean checkPasswordLength(String password) {
        // Both bounds are inclusive and counted after trimming.
        return password.trim().length() >= 5 && password.trim().length() <= 15;
    }

    public boolean isOTPValid(String OTP) {
        // Only the character count is checked, so any six characters pass, digits or not; a null
        // argument throws.
        return OTP.length() == 6;
    }

    public boolean isYearValid(String year) {
        return year.length() == 4;
    }

    public static String checkNullAndReturnEmpty(String value) {
        return value == null ? "" : value;
    }

    public boolean isAgeValid(int age) {
        return age > 0;
    }

    public boolean isChecked(boolean isChecked) {
        return isChecked;
    }

}
