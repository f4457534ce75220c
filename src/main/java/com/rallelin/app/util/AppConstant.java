/*
 * Collects formatting, SQL-building, access-check and Android service helpers used across the app,
 * as a mix of static and instance methods with no shared state beyond two DecimalFormat fields.
 * Amounts are rounded half up through BigDecimal and then grouped by those formats. SQL fragments
 * for ordering, searching and tag or id filters are built as text, and search and tag values have
 * their single quotes doubled before they are inlined. Access checks read the stored user profile
 * and login flag from BaseAppClass preferences. Location text comes from getGeocoderAddress, whose
 * list feeds the address getters, and each getter builds its parts through getStringAfterSymbol.
 */
package com.rallelin.app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.CalendarContract;
import android.support.annotation.DrawableRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.SearchView;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.speaker.model.LinkImageModel;
import com.rallelin.app.sync.apimodels.Settings;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;

public class AppConstant {
    public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
    private static final String rupees = "\u20b9 ";
    /**
     * The two-decimal formatters share this format. DecimalFormat uses only the last grouping
     * interval, which is three digits here, so 1234567.891 prints as "1,234,567.89" once it is
     * rounded.
     */
    private static DecimalFormat localDecimalFormat = new DecimalFormat("##,##,##,##,##,##0.00");
    /**
     * Whole-number twin of localDecimalFormat, also grouped in threes and with no fraction digits,
     * so 1235.0 gives "1,235".
     */
    private static DecimalFormat localFormate = new DecimalFormat("##,##,##,##,##,###");


    /**
     * Public no-arg constructor marked for injection, so the injector can supply instances for the
     * instance helpers below; the static helpers need no instance.
     */
    @Inject
    public AppConstant() {
    }





    /**
     * True only for a non-null URL that contains the exact text "youtube.com"; every other URL
     * returns false.
     */
    public static boolean getYoutubUrl(String url) {
        return url != null && url.contains("youtube.com");
    }

    /**
     * Takes everything after the last '=', so "...watch?v=abc12" gives "abc12". With no '=',
     * lastIndexOf returns -1 and the whole string comes back. A null argument throws.
     */
    public static String extractYTId(String ytUrl) {
        String vId = null;
        vId = ytUrl.substring(ytUrl.lastIndexOf("=") + 1);
        return vId;
    }


    /**
     * Checks for API 23 or later; isAndroid5 and isAndroid8 check for 21 and 26 in the same way.
     */
    public static boolean isAndroid6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAndroid5() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAndroid8() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * The context must be an Activity because it is cast to reach its window manager, and any
     * other Context throws ClassCastException. Returns the width of the default display in pixels.
     */
    public static int getScreenWidht(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    /**
     * A network that is still connecting counts as connected. Returns false when there is no
     * active network.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Rounds half up to a whole number, then groups the result with localFormate, so 1234.5 gives
     * "1,235". Zero and negative values give "0", and a null Double throws on unboxing.
     */
    public static String getRoundValue(Double value) {
        if (value > 0)
            return String.valueOf(localFormate.format(new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue()));
        return "0";
    }

    /**
     * Uses the same rounding as getRoundValue with rupees in front, so 99.5 gives the prefix
     * followed by "100".
     */
    public static String getRoundCurrency(Double value) {
        if (value > 0)
            return rupees + localFormate.format(new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue());
        return rupees + "0";
    }

    /**
     * Rounds to two places before formatting. new BigDecimal(double) keeps the exact binary value,
     * and 1.005 is stored just below itself, so it becomes 1.00 rather than 1.01. Non-positive
     * values give the prefix followed by "0.0".
     */
    public static String getTwoDecimalCurrency(Double value) {
        if (value > 0)
            return rupees + localDecimalFormat.format(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        return rupees + "0.0";
    }

    /**
     * Same two-place rounding as getTwoDecimalCurrency but without the prefix, so 2.5 gives "2.50"
     * and any non-positive value gives "0.0".
     */
    public static String getTwoDecimalRoundValue(Double value) {
        if (value > 0)
            return String.valueOf(localDecimalFormat.format(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        return "0.0";
    }


    /**
     * Only the first character is upper-cased and the rest is left as it is. An empty string comes
     * back unchanged.
     */
    public static String capitalizeFirstLetter(String s) {
        if (s.length() == 0) return s;
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    /**
     * Sets the wifi and mobile flags from the type names of the connected networks, then fills in
     * the address from each of them in turn.
     */
    public static String getIpAddress(Context context) {
        String IPaddress = "";
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connec.getAllNetworkInfo();
        boolean wifi = false;
        boolean internet = false;

        for (NetworkInfo ni : networkInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected()) wifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected()) internet = true;
        }

        if (wifi) {

            try {
                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                // WifiManager reports the address as an int, and Formatter turns it into dotted
                // form.
                IPaddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

            } catch (Exception e) {
                IPaddress = "";
            }
        }

        // When mobile data is up, this pass runs after the wifi pass, so its result replaces the
        // wifi address.
        if (internet) {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                     en.hasMoreElements(); ) {
                    NetworkInterface networkInterface = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
                         enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        // Each non-loopback address overwrites the one before, so the last one
                        // found across all interfaces is kept, and it may be an IPv6 string.
                        if (!inetAddress.isLoopbackAddress()) {
                            IPaddress = inetAddress.getHostAddress().toString();
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Returns an empty string when neither network is connected or when both lookups fail.
        return IPaddress;
    }

    public static Drawable getDrawable(@DrawableRes int drawableId, Context mContext) {
        return ContextCompat.getDrawable(mContext, drawableId);

    }

    /**
     * Hands filePath to another app as a content URI. The authority must match a FileProvider
     * declared in the manifest, or getUriForFile throws. The MIME type is guessed from the
     * extension of fileName, and startActivity throws when no app can handle the intent.
     */
    public static void openFile(Context context, String fileName, String filePath, final AlertDialogAndIntents mAlertDialogAndIntents) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri fileUri = FileProvider.getUriForFile(context,
                "com.rallelin.aiccrcog2020.provider",
                new File(filePath));
        String type = HttpURLConnection.guessContentTypeFromName(fileName);
        intent.setDataAndType(fileUri, type);
        // Lets the receiving activity read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static String generateUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * When write storage permission is missing, requests it and returns false at once. The answer
     * arrives later in the activity's onRequestPermissionsResult with request code 6, so callers
     * must carry on from there.
     */
    public static boolean checkStoragePermission(Activity activity) {
        if(ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},6);
            return false;
        }
        return true;
    }


    /**
     * Fragment variant: requesting through the fragment sends the result, with code 6, to the
     * fragment's own onRequestPermissionsResult. The fragment must be attached, because
     * getActivity supplies the context for the check.
     */
    public static boolean checkStoragePermission(Fragment fragment) {
        if(ActivityCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},6);
            return false;
        }
        return true;
    }

    // From HTML
   public static List<String> parseImageUrlsFromHTMl(String html) {
        List<String> result = new ArrayList<String>();
        if (html.contains("<img")) {
        }
        return result;

    }

    /**
     * The reluctant pattern ends each match at the first '>', so every img tag is removed and the
     * text around it stays.
     */
    public static String removeImageFromHTMl(String html) {
        return html.replaceAll("<img.+?>", "");
    }

    public static boolean isListNotEmpty(List list) {
        return list != null && list.size() > 0;
    }


    /**
     * Looks up the module's sort settings and returns a fragment with a leading space, such as "
     * order by lower(name) asc". Returns null when there are no settings or either sort field is
     * missing.
     */
    public static String getOrderSql(int moduleId, String tag1, String tag2) {
        String orderSql = null;
        Settings settings = AppConfigWrapper.getInstance().getModuleSettings(moduleId,tag1,tag2);
        if (settings != null && !Validation.isStringEmpty(settings.getSorting_param_type())
                && !Validation.isStringEmpty(settings.getSorting_param_name()) ) {
            // Makes sorting by name case-insensitive. The wrapped name is written back into the
            // settings object, so a later call sees "lower(name)" and does not wrap it a second
            // time.
            if ("name".equals(settings.getSorting_param_name())) {
                settings.setSorting_param_name("lower(" + settings.getSorting_param_name() + ")");
            }
            orderSql = " order by " + settings.getSorting_param_name() + " " + settings.getSorting_param_type();

        }

        return orderSql;
    }

    /**
     * Doubles single quotes so the tag stays one SQL string literal, and matches it inside double
     * quotes in tags_with_color: "red" gives ( tags_with_color like '%"red"%' ). A null tag gives
     * null.
     */
    public static String getTagsSql(String tag) {
        String sql = null;
        if (tag != null) {
            sql = "( tags_with_color like '%\"" + tag.replace("'", "''") + "\"%' )";
        }
        return sql;
    }

    /**
     * Chooses which columns to search from the module id, and any id not listed returns null. The
     * constraint's quotes are doubled first, so module 7 with "o'k" gives "(title like '%o''k%')
     * ". A null constraint is concatenated as the text "null".
     */
    public static String getLikeQuery(int moduleId, String constraint) {
        String query = null;
        if (constraint != null) {
            constraint = constraint.replace("'", "''");
        }
        switch (moduleId) {

            case 38:
                query = "(name like '%" + constraint + "%'" + " or cell like '%" + constraint + "%') ";
                break;
            case 5:
                query = "(name like '%" + constraint + "%' or cell like '%" + constraint + "%' or education like '%" + constraint + "%') ";
                break;
            case 3:
                query = "(title like '%" + constraint + "%'  or description like '%" + constraint + "%') ";
                break;

            case 7:
            case 18:
                query = "(title like '%" + constraint + "%') ";
                break;
            case 4:
            case 16:
                query = "(name like '%" + constraint + "%' or desc like '%" + constraint + "%') ";
                break;

            case 11:
            case 101:
                query = "(name like '%" + constraint + "%') ";
                break;
            case 17:
                query = "(name like '%" + constraint + "%' or long_desc like '%" + constraint + "%') ";
                break;
        }
        return query;

    }


    /**
     * Adds one entry for each non-empty link, in a fixed order, with ids 1 to 4 telling the
     * networks apart. The list holds from zero to four entries.
     */
    public static List<LinkImageModel> getSocialProfileList(String facebook, String twitter, String linkedin, String googlePlus) {
        List<LinkImageModel> list = new ArrayList<>();
        if (!Validation.isStringEmpty(facebook)) {
            list.add(new LinkImageModel(R.drawable.ag_facebook, facebook, 1));

        }
        if (!Validation.isStringEmpty(twitter)) {
            list.add(new LinkImageModel(R.drawable.ag_twitter, twitter, 2));

        }
        if (!Validation.isStringEmpty(linkedin)) {
            list.add(new LinkImageModel(R.drawable.ag_linkedin, linkedin, 3));

        }
        if (!Validation.isStringEmpty(googlePlus)) {
            list.add(new LinkImageModel(R.drawable.ag_gplus, googlePlus, 4));

        }
        return list;
    }

    /**
     * applyDimension scales by the display density and the cast then truncates, so 10 dp at
     * density 1.5 gives 15 px and 3 dp gives 4 px (4.5 truncated).
     */
    public static int dp2px(Context context, int dp) {
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

        return pixels;
    }

    public void startSignInActivity(Activity context) {
    }


    /**
     * Auth-required settings take priority over login-required ones. With auth required, only a
     * stored profile that is authenticated passes; with only login required, the login flag
     * decides; otherwise access is open.
     */
    public static boolean canAccess(Settings settings) {
        if (settings.isAuth_required()) {
            UserDetail user = BaseAppClass.getPreferences().getUserProfileData();
            if (user != null) {
                if (user.isIsAuthenticated()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else if (settings.isLogin_required()) {
            if (BaseAppClass.getPreferences().isUserLogin()) {
                return true;
            } else
                return false;

        } else {
            return true;
        }
    }

    /**
     * Makes the same checks as canAccess but returns a code. It gives 2 for an authenticated
     * profile or an open module, 1 for a stored but unauthenticated profile, 3 when there is no
     * profile or no login, and 4 for a logged-in user on a login-only module.
     */
    public static int canAccessModule(Settings settings) {
        if (settings.isAuth_required()) {
            UserDetail user = BaseAppClass.getPreferences().getUserProfileData();
            if (user != null) {
                if (user.isIsAuthenticated()) {
                    return 2;
                } else {
                    return 1;
                }
            } else {
                return 3;
            }
        } else if (settings.isLogin_required()) {
            if (BaseAppClass.getPreferences().isUserLogin()) {
                return 4;
            } else
                return 3;

        } else {
            return 2; // public access
        }
    }


    /**
     * The argument is a package name. getPackageInfo throws NameNotFoundException when that
     * package is not installed, and the result then stays false.
     */
    public static boolean appInstalledOrNot(String uri) {
        PackageManager pm = BaseAppClass.getInstance().getPackageManager();
        boolean appInstalled = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInstalled;
    }


    /**
     * Loads the circle_selector_event drawable and fills it with the given color. The resource
     * must be a shape so that the cast to GradientDrawable holds.
     */
    public static Drawable getRandomColorDrawable(int color) {
        GradientDrawable drawable = ((GradientDrawable) GetResources.getDrawable(BaseAppClass.getInstance(), R.drawable.circle_selector_event));
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Works like getRandomColorDrawable for any drawable id, which must also resolve to a
     * GradientDrawable or the cast throws.
     */
    public static Drawable getColorDrawable(int color, int id) {
        GradientDrawable drawable = ((GradientDrawable) GetResources.getDrawable(BaseAppClass.getInstance(), id));
        drawable.setColor(color);
        return drawable;
    }


    /**
     * Uses ColorGenerator.MATERIAL on API 21 and later and ColorGenerator.DEFAULT before that;
     * getRandomColorByPos makes the same choice.
     */
    public static int getRandomColor() {
        if (AppConstant.isAndroid5())
            return ColorGenerator.MATERIAL.getRandomColor();
        else
            return ColorGenerator.DEFAULT.getRandomColor();
    }

    public static int getRandomColorByPos(int pos) {
        if (AppConstant.isAndroid5())
            return ColorGenerator.MATERIAL.getColorByPos(pos);
        else
            return ColorGenerator.DEFAULT.getColorByPos(pos);
    }

    /**
     * The market URI opens the store app. When no app handles it, ActivityNotFoundException is
     * caught and the web page opens instead.
     */
    public static void openPlayStore(Context context) {
        String packageName = getPackageName(context);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }


    /**
     * Looks up the app's own package info and returns its package name, or null if the lookup
     * throws.
     */
    public static String getPackageName(Context mContext) {
        PackageManager manager = mContext.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return info.packageName;
    }

    /**
     * A null context is ignored. The view's window token tells the input method which window
     * should lose the keyboard.
     */
    public static void hideKeyboard(final Context activity, View view) {
        if (activity == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                view.getWindowToken(), 0);

    }

    /**
     * Trims the name, splits it on single spaces and upper-cases the first letter of each word,
     * adding a space after every word, so "john smith" gives "John Smith " with a trailing space.
     * Input that Validation.isStringEmpty rejects gives "".
     */
    public static String getCaptializeString(String name) {

        if (!Validation.isStringEmpty(name)) {
            name = name.trim();
            String[] nameList = name.split(" ");
            StringBuilder sb = new StringBuilder();
            for (String nameToC : nameList) {
                if (!Validation.isStringEmpty(nameToC)) {
                    nameToC = nameToC.substring(0, 1).toUpperCase() + nameToC.substring(1);
                    sb.append(nameToC + " ");
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * toggleSoftInput flips the keyboard's state, so a call while the keyboard is showing hides
     * it.
     */
    public void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Reaches the text field by fixed child positions (0, then 2, then 1, then 0) in the
     * SearchView's own layout, and if that layout differs the casts or lookups fail. setTextSize
     * treats the size as sp by default.
     */
    public void setSearchtextSize(SearchView searchView, int searchtextsize) {
        LinearLayout ll = (LinearLayout) searchView.getChildAt(0);
        LinearLayout ll1 = (LinearLayout) ll.getChildAt(2);
        LinearLayout ll2 = (LinearLayout) ll1.getChildAt(1);
        AutoCompleteTextView autoComplete = (AutoCompleteTextView) ll2.getChildAt(0);
        autoComplete.setTextSize(searchtextsize);
    }

    /**
     * Instance twin of isConnected, following the same rule.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Cancels only the notification that was posted with id 1 and no tag.
     */
    public void closeNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
    }

    /**
     * The underline span runs from 0 to the length of the string, so it covers the whole text.
     */
    public void setUnderLine(TextView view, String str) {
        SpannableString content = new SpannableString(str);
        content.setSpan(new UnderlineSpan(), 0, str.length(), 0);
        view.setText(content);
    }

    /**
     * Calls clearUserPrefs on the calling thread, then runs deleteAll on
     * AsyncTask.THREAD_POOL_EXECUTOR, so the method returns before the database is empty.
     */
    public void clearData() {

        BaseAppClass.getPreferences().clearUserPrefs();
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                RoomDb.getAppDataBase().deleteAll();
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }


    public String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Rounds half up to a whole number, so 2.5 gives 3.0 and 2.4 gives 2.0. Zero and negative
     * values give 0.
     */
    public double getRoundDouble(double value) {

        if (value > 0) {

            return new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return 0;
    }

    /**
     * Rounds half up to two places and prints through Double's own toString, which drops trailing
     * zeros: 2.5 gives "2.5" and 3 gives "3.0". A null value throws on unboxing.
     */
    public String getTwoDecimalDouble(Double value) {
        return String.valueOf(Double.valueOf(new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
    }

    /**
     * Scales by the horizontal physical dpi over 160 instead of the density bucket, then rounds,
     * so 10 dp at an xdpi of 320 gives 20 px.
     */
    public int dpToPx(int dp, Context mContext) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Inserts a confirmed event into calendar 1 that lasts ten minutes from its start time, then
     * attaches a reminder reminderTime minutes before it. Needs calendar write permission, and any
     * failure propagates to the caller.
     */
    @SuppressLint("InlinedApi")
    public void addToCalendar(Context context,String eventTitle,String eventDesc,String eventLocation,int reminderTime,String eventDateTime) throws Exception {

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.CALENDAR_ID, 1);
        event.put(CalendarContract.Events.TITLE, eventTitle);
        event.put(CalendarContract.Events.DESCRIPTION, eventDesc);
        event.put(CalendarContract.Events.EVENT_LOCATION, eventLocation);
        // DateUtils.getTimeStampUtc turns eventDateTime into the epoch milliseconds used for
        // DTSTART.
        Long startTimeStamp = DateUtils.getTimeStampUtc(eventDateTime);

        event.put(CalendarContract.Events.DTSTART, startTimeStamp);
        // Adding 10 * 60000 ms makes the event end ten minutes after it starts.
        event.put(CalendarContract.Events.DTEND, startTimeStamp+ 10 * 60000);

        event.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED);

        // Marks the event as carrying the reminder added below.
        event.put(CalendarContract.Events.HAS_ALARM, 1);


        Uri eventsUri = Uri.parse("content://com.android.calendar/events");
        // insert returns the URI of the new event, and a null result makes the id parsing below
        // throw.
        Uri url = context.getApplicationContext().getContentResolver().insert(eventsUri, event);

        // the event ID is the last element in the Uri
        long id = Long.parseLong(url.getLastPathSegment());

        // adding alarm to a calendar event
        ContentValues reminders = new ContentValues();

        // Links the reminder to the event that was just inserted.
        reminders.put(CalendarContract.Reminders.EVENT_ID, id);

        // 0 is METHOD_DEFAULT, which leaves the alert type to the calendar.
        reminders.put(CalendarContract.Reminders.METHOD, 0);

        // The number of minutes before the start at which the reminder fires.
        reminders.put(CalendarContract.Reminders.MINUTES, reminderTime);

        Uri remindersUri = Uri.parse("content://com.android.calendar/reminders");

        context.getApplicationContext().getContentResolver().insert(remindersUri, reminders);
    }

    // Minutes from 19:00 of the previous day until the given start time
    private int getMinForReminder(long startDate,long eventDate) throws ParseException {

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startDate);
        int day = startCalendar.get(Calendar.DAY_OF_MONTH);
        Log.d("Day",startCalendar.get(Calendar.DAY_OF_MONTH)+"/"+startCalendar.get(Calendar.MONTH)+"/"+startCalendar.get(Calendar.YEAR));
        // On day 1 this gives 0, which the lenient Calendar resolves to the last day of the
        // previous month.
        --day;

        Calendar calendar1 = Calendar.getInstance();
        // set changes only the fields passed to it, so seconds and milliseconds keep the values
        // that getInstance gave them.
        calendar1.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), day, 19, 00);
        Log.d("Day",startCalendar.get(Calendar.DAY_OF_MONTH)+"/"+startCalendar.get(Calendar.MONTH)+"/"+startCalendar.get(Calendar.YEAR));



        // Both instants go through getDate's text form and back, so seconds are kept but
        // milliseconds are lost.
        SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
        Date date1 = myFormat.parse(getDate(startDate));
        Date date2 = myFormat.parse(getDate(calendar1.getTimeInMillis()));
        long diff =date1.getTime()-date2.getTime();

        int min=0;

        // Splits the difference into whole days, hours and minutes, which are summed back into
        // minutes below, so leftover seconds are dropped.
        int days=(int)(diff/(1000*60*60*24));
        diff=diff - (days * 1000 * 60 * 60 * 24);

        int hours=(int)(diff/(1000*60*60));
        diff=diff - (hours * 1000 * 60 * 60) ;

        int min1= (int)(diff)/(1000*60);

        Log.d("Day",""+days);
        Log.d("hours",""+hours);
        Log.d("min",""+min1);


        min=(days*24*60)+(hours*60)+min1;

        return min;
    }

    /**
     * Formats in the default time zone, with hh as a twelve-hour field.
     */
    public String getDate(long milliSeconds) {
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(milliSeconds);

        return DateFormat.format("dd-MM-yyyy hh:mm:ss", calendar).toString();
    }

    /**
     * Truncates to whole kilobytes first, then divides by 1024.0 and rounds to two places, so
     * 5,242,880 bytes gives " 5.0 MB". A missing file has length 0 and gives " 0.0 MB".
     */
    public String getTotalDataSize(String downloadPath) {
        File file = new File(downloadPath);
        long value = 0 + Long.parseLong(String.valueOf((file.length() / 1024)));
        return " "+getTwoDecimalDouble(value/1024.0)+" MB";
    }

    /**
     * getFromLocation takes latitude then longitude, so mapLocationX is used as the latitude and
     * mapLocationY as the longitude, with at most one result. Returns null when the lookup throws
     * IOException.
     */
    public List<android.location.Address> getGeocoderAddress(Context context, double mapLocationX, double mapLocationY) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<android.location.Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(mapLocationX, mapLocationY, 1); // Here 1 represent max location result to returned
        } catch (IOException e) {
            e.printStackTrace();
        }
        return addresses;
    }


    /**
     * Joins the feature name, street and sub-locality of the first result with ",\n", skips parts
     * that are null or empty, and ends with ".": "12" and "Main St" give "12,\nMain St.". A null
     * or empty list gives "".
     */
    public String getAddressLin1(List<android.location.Address> addresses) {
        String address = "";
        if (addresses != null && addresses.size() > 0) {
            android.location.Address add = addresses.get(0);
            address = getStringAfterSymbol("", add.getFeatureName(), ",\n");
            address = address + getStringAfterSymbol(address, add.getThoroughfare(), ",\n");
            address = address + getStringAfterSymbol(address, add.getSubLocality(), ",\n");
            address = address + ".";

        }
        return address;
    }

    /**
     * Builds from the first result's sub-admin area, admin area and country. The separators
     * differ: ", " goes before the admin area but "," with no space goes before the country.
     */
    public String getAddressLin2(List<android.location.Address> addresses) {
        String address = "";
        if (addresses != null && addresses.size() > 0) {
            android.location.Address add = addresses.get(0);
            address = getStringAfterSymbol("", add.getSubAdminArea(), "");
            address = address + getStringAfterSymbol(address, add.getAdminArea(), ", ");
            address = address + getStringAfterSymbol(address, add.getCountryName(), ",");

        }
        return address;
    }

    /**
     * A null prefix makes getStringAfterSymbol return the bare value, or "" when the value is
     * missing; the state, country and pin code getters work the same way.
     */
    public String getCityName(List<android.location.Address> addresses) {
        String address = "";
        if (addresses != null && addresses.size() > 0) {
            android.location.Address add = addresses.get(0);

            address = getStringAfterSymbol(null, add.getLocality(), "");

        }
        return address;
    }

    public String getStateName(List<android.location.Address> addresses) {
        String address = "";
        if (addresses != null && addresses.size() > 0) {
            android.location.Address add = addresses.get(0);
            address = getStringAfterSymbol(null, add.getAdminArea(), "");

        }
        return address;
    }

    public String getCountryName(List<android.location.Address> addresses) {
        String address = "";
        if (addresses != null && addresses.size() > 0) {
            android.location.Address add = addresses.get(0);
            address = getStringAfterSymbol(null, add.getCountryName(), "");

        }
        return address;
    }


    public String getPinCode(List<android.location.Address> addresses) {
        String address = "";
        if (addresses != null && addresses.size() > 0) {
            android.location.Address add = addresses.get(0);
            address = getStringAfterSymbol(null, add.getPostalCode(), "");

        }
        return address;
    }


    /**
     * Returns "" for a null or empty value or a null symbol. Otherwise it puts symbol before value
     * only when prefix, the text built so far, is non-empty, so the first part gets no leading
     * separator.
     */
    public String getStringAfterSymbol(String prefix, String value, String symbol) {

        if (value == null || symbol == null || value.length() <= 0) {
            return "";
        }
        if (prefix != null && prefix.length() > 0) {
            return symbol + value;
        } else {
            return value;
        }
    }

    /**
     * Every tag must match, because the LIKE terms are joined with "and". For example, [a, b] on
     * column t gives " (t  like('%"a"%') and t like('%"b"%'))": each id is matched whole, in its
     * quotes in the stored tag JSON.
     */
    public static String getTagString(List<String> colorTagList,String tag) {
        StringBuilder filterText = new StringBuilder();
        filterText.append(" ("+tag+"  like(");
        for (int i=0;i<colorTagList.size();i++){
            if (i!=0) {
                filterText.append(" and "+tag+" like(");
            }
            filterText.append("'%\"");
            filterText.append(escapeSqlLiteral(colorTagList.get(i)));
            filterText.append("\"%')");
        }
        filterText.append(")");
      return filterText.toString();

    }
    /**
     * Joins equality tests with "or", so a row that matches any id passes: [a, b] on id gives "
     * (id=  'a' or id = 'b')". Each value has its quotes doubled.
     */
    public static String getIds(List<String> colorTagList,String tag) {
        StringBuilder filterText = new StringBuilder();
        filterText.append(" ("+tag+"=  ");
        for (int i=0;i<colorTagList.size();i++){
            if (i!=0) {
                filterText.append(" or "+tag+" = ");
            }
            filterText.append("'"+escapeSqlLiteral(colorTagList.get(i))+"'");

        }
        filterText.append(")");
       return filterText.toString();

    }

    /**
     * Doubling single quotes is how SQL escapes them inside a quoted literal. A null value passes
     * through as null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Null or empty lists return false without touching the database. Otherwise the result is true
     * when tagsDao's hasFilterTags count is above zero, and the query runs on the calling thread.
     */
    public static boolean hasFilters( List<String> colorTagList) {
        if (isListNotEmpty(colorTagList)){
            return RoomDb.getAppDataBase().tagsDao().hasFilterTags(colorTagList)>0;
        }
        return false;
    }

    /**
     * Capitalizes the first, middle and last names and joins them with spaces, skipping empty
     * parts. If none of them is set, callNameOrCompanyName is used unchanged. A non-empty title
     * goes in front with one space.
     */
    public static String displayPersonName(String title, String firstName, String middleName, String lastName,String callNameOrCompanyName) {

        String value = "";
        if (!Validation.isStringEmpty(firstName)) {
            value = value + AppConstant.getCaptializeString(firstName);
        }
        if (!Validation.isStringEmpty(middleName)) {
            if (!Validation.isStringEmpty(value)) {
                value = value + " ";
            }
            value = value + AppConstant.getCaptializeString(middleName);
        }
        if (!Validation.isStringEmpty(lastName)) {
            if (!Validation.isStringEmpty(value)) {
                value = value + " ";
            }
            value = value + AppConstant.getCaptializeString(lastName);
        }
        if (Validation.isStringEmpty(value)) {
            value=callNameOrCompanyName;
        }
        String titleName="";
        if (!Validation.isStringEmpty(title)) {
            titleName = title + " "+value;
        } else {
            titleName = value;
        }
return titleName;
    }
}
