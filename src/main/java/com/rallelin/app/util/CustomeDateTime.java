/*
 * Wraps a date picker dialog and a time picker dialog, and reports each pick to an
 * OnDateSelectionListener as a string from DateUtils.getISOTime. The initial date and the date
 * bounds are held as strings and turned into UTC timestamps by DateUtils.getTimeStampUtc when the
 * date dialog is built. setContext must come before setDate or any show call, because both dialogs
 * are built with that context. The listener must be set before the user picks a value.
 */
package com.rallelin.app.util;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

import javax.inject.Inject;

public class CustomeDateTime implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    @Inject
    public CustomeDateTime() {
    }

    private Context context;
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;
    private OnDateSelectionListener onDateSelectionListener;

    private String date, time, minDate, maxDate, minTime, maxTime;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public OnDateSelectionListener getOnDateSelectionListener() {
        return onDateSelectionListener;
    }

    public void setOnDateSelectionListener(OnDateSelectionListener onDateSelectionListener) {
        this.onDateSelectionListener = onDateSelectionListener;
    }

    public String getDate() {
        return date;
    }


    public void setDate(String date) {
        this.date = date;
        // Changing the date rebuilds the dialog without showing it, so the next showDatePicker
        // opens on the new date.
        initDatePicker(false);

    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
        // An existing dialog is updated at once. If there is none yet, the value is stored and
        // applied when initDatePicker builds the dialog.
        if (datePickerDialog != null)
            datePickerDialog.getDatePicker().setMinDate(DateUtils.getTimeStampUtc(minDate));
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
        if (datePickerDialog != null)
            datePickerDialog.getDatePicker().setMaxDate(DateUtils.getTimeStampUtc(maxDate));
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }



    public void showDatePicker() {
       // The dialog is built only once, on first show, and later shows reuse it with its last
       // settings.
       if(datePickerDialog!=null){
           datePickerDialog.show();
       }else {
           initDatePicker(true);
       }
    }


    public void showTimePicker() {
        if(timePickerDialog!=null){
            timePickerDialog.show();
        }else {
            initTimePicker(true);
        }
    }


    private void initDatePicker(boolean isShow) {
        // With no date set, the picker opens on today. A set date is read as a UTC timestamp, and
        // its year, month and day are then taken in the device's default time zone.
        final Calendar calendar = Calendar.getInstance();
        if (date != null && date.length() > 0) {
            calendar.setTimeInMillis(DateUtils.getTimeStampUtc(date));
        }

        datePickerDialog = new DatePickerDialog(context, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        if (minDate != null) {
            datePickerDialog.getDatePicker().setMinDate(DateUtils.getTimeStampUtc(minDate));
        }
        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(DateUtils.getTimeStampUtc(maxDate));
        }

        if (isShow)
            datePickerDialog.show();
    }


    private void initTimePicker(boolean isShow) {
        final Calendar calendar = Calendar.getInstance();

        // Always opens on the current time in 12-hour mode, because the last argument turns the
        // 24-hour view off.
        timePickerDialog = new TimePickerDialog(context, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);


        if (isShow) timePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int date) {
        // The calendar starts from now, so the reported value carries the current time of day. The
        // month is zero-based in both the picker and Calendar, so it is passed through unchanged.
        Calendar cl = Calendar.getInstance();
        cl.set(Calendar.YEAR, year);
        cl.set(Calendar.MONTH, month);
        cl.set(Calendar.DAY_OF_MONTH, date);
        onDateSelectionListener.onSelectedDate(DateUtils.getISOTime(cl.getTimeInMillis()));
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // The date part stays today's date, and the seconds keep the current time's value.
        Calendar cl = Calendar.getInstance();
        cl.set(Calendar.HOUR_OF_DAY, hour);
        cl.set(Calendar.MINUTE, minute);
        onDateSelectionListener.onSelectedTime(DateUtils.getISOTime(cl.getTimeInMillis()));
    }


}
