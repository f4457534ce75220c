package com.rallelin.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. The server sends times as ISO strings in UTC ("2019-11-21T09:30:00.000Z") or as
 * timestamps in milliseconds; screens show them in the device's time zone.
 */
public class DateUtils {

    public static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DF_DDMMMYYYY = "dd MMM yyyy";
    public static final String dd_MMM = "dd MMM";
    public static final String dd_mm_yyyy_hh_mm_a = "dd-MM-yyyy hh:mm a";
    public static final String eventDetailDateFormate = "EEEE, dd MMM yyyy";
    public static final String eventSliderDateFormate = "EEE, dd MMM";
    public static final String timingFormate = "hh:mm a";

    private static SimpleDateFormat getIsoFormat() {
        // Locale.US keeps digits and field names parseable on any device. 'Z' is a quoted literal
        // in the pattern, so the UTC zone must be set here for it to be read as UTC. A new format
        // is made for every call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(ISO_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * The ISO string as a timestamp; 0 when it cannot be read.
     */
    public static long getTimeStampUtc(String isoDate) {
        try {
            // A null string throws NullPointerException here and returns 0, like an unreadable
            // one.
            return getIsoFormat().parse(isoDate).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long getTimeStamp(String isoDate) {
        // This gives the same result as getTimeStampUtc.
        return getTimeStampUtc(isoDate);
    }

    public static String getISOTime(long timeStamp) {
        return getIsoFormat().format(new Date(timeStamp));
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * The last millisecond of the (local) day of the ISO time, as an ISO string.
     */
    public static String getEndOfTheDay(String isoDate) {
        // The calendar uses the device's zone, so the day is the local day before it is turned
        // back into UTC. For example, at UTC+5:30, "…T20:00:00.000Z" is 01:30 local on the next
        // day. Its end is 23:59:59.999 local, which gives "…T18:29:59.999Z" of that next day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeStampUtc(isoDate));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return getISOTime(calendar.getTimeInMillis());
    }

    public static String getDate(long timeStamp, String pattern) {
        // Formatted in the device's time zone, with English day and month names.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeStamp));
    }

    public static String getFormatedDate(String isoDate, String pattern) {
        return getDate(getTimeStampUtc(isoDate), pattern);
    }

    public static String getTime(long timeStamp) {
        return getDate(timeStamp, timingFormate);
    }

    public static String getTimeInHours(long timeStamp) {
        return getDate(timeStamp, "HH:mm");
    }

    /**
     * Whole days in a duration of milliseconds.
     */
    public static int getDayDiffrence(long millis) {
        // This truncates: 90,000,000 ms (25 hours) gives 1. Negative durations round toward zero.
        return (int) (millis / (24 * 60 * 60 * 1000L));
    }
}
