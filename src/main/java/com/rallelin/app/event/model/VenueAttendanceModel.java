/*
 * Describes the venue attendance row of an event, drawn with row_event_venue_attendance. Its label
 * and code are fixed when it is built, and only the attended flag changes afterwards.
 * EventDetailActivity handles a click on this row by marking attendance and rebuilding the rows.
 */
package com.rallelin.app.event.model;

import android.support.v4.content.ContextCompat;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * Attendance row of an event marked at the venue (location based).
 */
public class VenueAttendanceModel extends BaseRowModel {
    /**
     * Fixed by the constructor, separate from the attended flag, which can change later.
     */
    private boolean isEventAttended;
    private String label;
    private String qrCode;
    // true when the attendance of this event is stored
    private boolean attended;

    /**
     * attended starts false, so the card stays white until setAttended(true) is called.
     */
    public VenueAttendanceModel(boolean isEventAttended, String label, String qrCode) {
        this.isEventAttended = isEventAttended;
        this.label = label;
        this.qrCode = qrCode;
        setLayoutId(R.layout.row_event_venue_attendance);
    }

    public boolean isEventAttended() {
        return isEventAttended;
    }

    public String getLabel() {
        return label;
    }

    public String getQrCode() {
        return qrCode;
    }

    public boolean isAttended() {
        return attended;
    }

    /**
     * notifyChange refreshes every binding of the row, so the colour from bg() follows the new
     * value.
     */
    public void setAttended(boolean attended) {
        this.attended = attended;
        notifyChange();
    }

    /**
     * Green when attended, otherwise white, resolved through the application context.
     */
    public int bg() {
        return ContextCompat.getColor(BaseAppClass.getInstance(), attended ? R.color.labelGreen : R.color.white);
    }
}
