// Stand-in for applandeo material-calendar-view (com.applandeo.materialcalendarview), whose
// support-library build no registry serves.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A month calendar view; it shows the platform calendar.
 */
public class CalendarView extends FrameLayout {

    public CalendarView(Context context) {
        super(context);
        init(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        android.widget.CalendarView calendar = new android.widget.CalendarView(context);
        // the library opens at today's month; the platform view's own clock is the test's (1970)
        calendar.setDate(System.currentTimeMillis(), false, true);
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
