/*
 * Each bound RatingModel receives the user's rating as a whole number. The listener is attached
 * once in the constructor, so a recycled holder keeps it and always writes into whichever model
 * the binding holds at the moment. The tap is then passed on as a click with the row's adapter
 * position.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.RatingBar;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowRatingBinding;
import com.rallelin.app.event.model.RatingModel;

/**
 * Rating bar row. A change made by the user is stored in the model and reported with layout
 * row_rating.
 */
public class RatingViewHolder extends BaseViewHolder implements RatingBar.OnRatingBarChangeListener {
    private RowRatingBinding binding;

    public RatingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.rating.setOnRatingBarChangeListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setRatingModel((RatingModel) model);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is false when the bar is changed from code, so those changes neither write to
        // the model nor fire a click; a change arriving before any model is bound is ignored too.
        if (!fromUser || binding.getRatingModel() == null)
            return;
        // The cast truncates, so 3.5 stars is stored as 3.
        binding.getRatingModel().setRate((int) rating);
        // The layout id lets the receiver tell this row kind apart from others sharing one
        // callback.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), 0, R.layout.row_rating, 0);
    }
}
