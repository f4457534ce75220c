package com.rallelin.chatlibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers for the ISO-8601 UTC dates ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") used by the chat
 * server.
 */
public class DateUtils {

    /**
     * The trailing 'Z' is quoted, so it is matched as a plain letter and carries no zone; the zone
     * comes only from setTimeZone in parseIsoDate.
     */
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static String getCurrentIsoDate() {
        return ChatConstants.getCurrentIsoDate();
    }

    public static long getCurrentTimeStamps() {
        // Milliseconds since the epoch.
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Parses an ISO date in UTC. Returns null when the text is empty or not an ISO date.
     */
    public static Date parseIsoDate(String isoDate) {
        if (isoDate == null || isoDate.length() == 0) return null;
        // A new formatter on each call, because SimpleDateFormat keeps state and is not
        // thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(ISO_FORMAT, Locale.ENGLISH);
        // Without this the text would be read in the device's zone and every time would shift by
        // the local offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(isoDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Date shown in the floating bubble above the messages: "Today", "Yesterday" or for example
     * "12 Mar 2020", in local time.
     */
    public static String getBubbleDate(String isoDate) {
        Date date = parseIsoDate(isoDate);
        if (date == null) return "";
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (isSameDay(day, today)) {
            return "Today";
        }
        // Calendar.add rolls over year ends, so on 1 Jan this gives 31 Dec of the year before.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(day, today)) {
            return "Yesterday";
        }
        // Formats in the device's default zone, so the day shown matches the local Today and
        // Yesterday checks.
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    /**
     * Time of a message in local time, for example "09:41 AM"; older days also show the date.
     */
    public static String getMessageTime(String isoDate) {
        Date date = parseIsoDate(isoDate);
        if (date == null) return "";
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        if (isSameDay(day, Calendar.getInstance())) {
            return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
        }
        return new SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH).format(date);
    }

    /**
     * Both calendars come from getInstance, so both days are compared in the device's zone.
     */
    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
