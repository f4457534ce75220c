/*
 * Holds one event card in the dashboard slider. At construction it sizes the card from the screen
 * width; bind attaches an EventListItem; a click passes the holder's adapter position to
 * itemClick.
 */
package com.rallelin.app.dashboard.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowDashboardSliderCardBinding;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.util.AppConstant;

public class DashboardSliderViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowDashboardSliderCardBinding binding;

    public DashboardSliderViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // Width is the screen width divided by 1.2 and height is a third of it: a 1080 px screen
        // gives a 900 × 360 px card, with 2dp above and below.
        double width = (AppConstant.getScreenWidht(itemView.getContext()));
        width = width / 1.2;
        int height = ((AppConstant.getScreenWidht(itemView.getContext()) / 3));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) width, height);
        int marginTop = (int) binding.getRoot().getContext().getResources().getDimension(R.dimen.unit_2dp);
        int marginBottom = (int) binding.getRoot().getContext().getResources().getDimension(R.dimen.unit_2dp);
        params.setMargins(0, marginTop, 0, marginBottom);
        binding.getRoot().setLayoutParams(params);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        binding.setEventListItem(getCastedModel(baseRowModel));
    }

    @Override
    public void onClick(View v) {
        // Sends the adapter position with type -1; in the infinite slider this position is virtual
        // and the click handler maps it back.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), -1, 0, 0);
    }

    private EventListItem getCastedModel(BaseRowModel rowModel) {
        // Throws ClassCastException if the row is not an EventListItem.
        return (EventListItem) rowModel;
    }
}
