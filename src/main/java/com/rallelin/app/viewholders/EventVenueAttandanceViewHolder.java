/*
 * Binds a VenueAttendanceModel into the venue-attendance event row and forwards taps to the
 * adapter's click callback.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowEventVenueAttendanceBinding;
import com.rallelin.app.event.model.VenueAttendanceModel;

/**
 * Event row that offers attendance by the venue location.
 */
public class EventVenueAttandanceViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowEventVenueAttendanceBinding binding;

    public EventVenueAttandanceViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // The listener is set only on the binding's qRCode view, so taps elsewhere in the row are
        // not reported.
        binding.qRCode.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setVenueAttendanceModel((VenueAttendanceModel) model);
    }

    @Override
    public void onClick(View v) {
        // Sub position and action are 0; R.layout.row_event_venue_attendance tells the screen
        // which kind of row was tapped.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_event_venue_attendance, 0);
    }
}
