/*
 * Holds one dashboard grid cell bound to a DashboardItemModel. Spanned items, which fill a whole
 * row, get a centred card 64dp tall in a row of the same height; other items get a full-width card
 * 100dp tall that sets the row's height. A click passes the holder's adapter position to
 * itemClick.
 */
package com.rallelin.app.dashboard.viewholders;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.databinding.CellGridSliderDashboardBinding;

public class GridDashbordStripeViewHolder extends BaseViewHolder implements View.OnClickListener {

    private CellGridSliderDashboardBinding binding;

    public GridDashbordStripeViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }


    @Override
    public void bind(BaseRowModel baseRowModel) {
        // Throws ClassCastException if the row is not a DashboardItemModel.
        binding.setModel((DashboardItemModel) baseRowModel);

        if (binding.getModel().spannedView()) {
            // The card's width wraps its content and is centred inside the full-width row that the
            // span lookup gives spanned items.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.unit_64dp));
            params.gravity = Gravity.CENTER;

            binding.card.setLayoutParams(params);
            // Spanned rows also get a new root height; the else branch sets it back to wrap the
            // card so a recycled holder does not keep the 64dp row height.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.unit_64dp)));
        } else {
            // Holders are recycled between spanned and plain items, so both the card and root
            // params are set on every bind, not only when spanned.
            binding.card.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.unit_100dp)));
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));

        }
        // Asks for a new layout pass so the card params set above are applied to the recycled
        // view.
        binding.card.requestLayout();
    }

    @Override
    public void onClick(View v) {
        // Reports type -1 with the adapter position; clicks are dropped when no itemClick is set.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), -1, 0, 0);
    }
}
