/*
 * Helpers that show alert dialogs and start the intents the screens need: starting and closing
 * screens with animations, calls, mail, maps, links, the image slider and sharing. Static helpers
 * need only a Context or Activity. The instance methods are reached through the injectable
 * instance. Failures to find an app for a call, mail, map or link intent are only logged.
 */
package com.rallelin.app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.rallelin.app.R;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.imageslider.view.ImageSliderActivity;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.signup.SignUpActivity;

import javax.inject.Inject;

/**
 * Dialogs and the intents the screens start (calls, mails, maps, links, sharing).
 */
public class AlertDialogAndIntents {

    @Inject
    public AlertDialogAndIntents() {
    }

    /**
     * The transition is applied only when the context is an Activity; other contexts start the
     * screen with the default animation.
     */
    public static void startActivityWithTransition(Context context, Intent intent) {
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.animation, R.anim.animation2);
        }
    }

    /**
     * Starts for a result, so the caller's onActivityResult receives requestCode back.
     */
    public static void startActivityWithTransition(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * finish comes first so the exit animation replaces the default one for this close.
     */
    public static void closeActivityWithTransition(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * One button popup; the listener (may be null) gets positiveClick when it is pressed.
     */
    public static void showSingeBtnPopUp(Context context, String title, String message, String btnText, final TwoButtonListener listener) {
        // Not cancellable, so back or an outside tap cannot dismiss it. Pressing the button is the
        // only way out, so the listener always runs when one is given.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(btnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) listener.positiveClick();
                    }
                });
        builder.show();
    }

    public static void showTwoBtnAlert(Context context, String title, String message, final TwoButtonListener listener,
                                       String positiveText, String negativeText) {
        // Built the same way, also not cancellable, so one of the two listener callbacks runs on
        // any dismissal.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) listener.positiveClick();
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) listener.negativeClick();
                    }
                })
                .show();
    }

    public void showUserNotActiveDialog(Context context, TwoButtonListener listener) {
        // A null title gives a dialog that shows only the message.
        showSingeBtnPopUp(context, null, context.getString(R.string.user_not_active_msg), context.getString(R.string.ok), listener);
    }

    /**
     * Asks whether to leave the app and closes all its screens on yes.
     */
    public void closeAppPopup(final Activity activity) {
        showTwoBtnAlert(activity, null, activity.getString(R.string.close_app_msg), new TwoButtonListener() {
            @Override
            public void positiveClick() {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                activity.finishAffinity();
            }

            @Override
            public void negativeClick() {

            }
        }, activity.getString(R.string.yes), activity.getString(R.string.no));
    }

    /**
     * Opens the full screen slider with the images (a JSON array of urls) at position pos.
     */
    public static void openImageSlider(Context context, int pos, String images) {
        Intent intent = new Intent(context, ImageSliderActivity.class);
        // The image string is passed on unchanged, and the slider screen parses it.
        intent.putExtra(Constants.EXTRA_SLIDER_IMAGES, images);
        intent.putExtra(Constants.EXTRA_SLIDER_POS, pos);
        startActivityWithTransition(context, intent);
    }

    public static void openBrowser(Context context, String url) {
        try {
            // If no app handles the url, the exception is only logged and the user sees nothing.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * When profile completion is asked for and the stored profile lacks a name, the profile screen
     * is opened to complete it.
     *
     * @return true when the profile is complete (the caller stays).
     */
    public static boolean checkAndOpenIncompleteProfileScreen(Activity activity, UserDetail userDetail) {
        // Returns false only when the config flag is on, a user is given, and the first or last
        // name is empty. A null user counts as complete.
        if (AppConfigWrapper.getInstance().isShowPromptWhenProfileIsIncomplete() && userDetail != null
                && (Validation.isStringEmpty(userDetail.getFirstName()) || Validation.isStringEmpty(userDetail.getLastName()))) {
            // The isUpdate extra opens the sign-up screen in update mode rather than for a new
            // account.
            startActivityWithTransition(activity, new Intent(activity, SignUpActivity.class)
                    .putExtra(activity.getString(R.string.isUpdate), true));
            return false;
        }
        return true;
    }

    public void makeCall(Activity activity, String number) {
        try {
            // ACTION_DIAL only fills the dialer, so no call permission is needed.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void sendEmail(Activity activity, String email) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void openUrl(Activity activity, String url) {
        // Empty or null values are ignored before any intent is built.
        if (Validation.isStringEmpty(url)) return;
        openBrowser(activity, url.startsWith("http") ? url : "http://" + url);
    }

    public void openGoogleMapFromLatLong(Activity activity, Double lat, Double lng) {
        try {
            // The boxed Double values are joined as text, so a null turns into the word null
            // inside the geo uri.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * A contact value of a detail screen: mails an email address, opens a link, calls anything
     * else.
     */
    public void startContactInfo(Activity activity, String value, Validation validation) {
        if (Validation.isStringEmpty(value)) return;
        // The email test runs first, so a value that both checks accept is mailed. Anything that
        // is neither an email nor a url, such as a phone number, goes to the dialer.
        if (validation.isEmailValid(value)) {
            sendEmail(activity, value);
        } else if (Validation.isUrl(value)) {
            openUrl(activity, value);
        } else {
            makeCall(activity, value);
        }
    }

    /**
     * Opens the social profile link of the tapped icon.
     */
    public void openSocialProfiles(Activity activity, String url, int clickIdentifier) {
        // Every icon goes through openUrl with its url, so an empty url does nothing.
        openUrl(activity, url);
    }

    public void shareText(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick the app each time, with title as its heading.
        context.startActivity(Intent.createChooser(intent, title));
    }
}
