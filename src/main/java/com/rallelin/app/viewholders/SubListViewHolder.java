package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.RowSubRecyclerBinding;
import com.rallelin.app.speaker.model.SubListModel;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Row holding an inner list (icons, ratings, comments) under an optional header. A tap on an
 * inner row is sent as (this row, inner row, inner layout id, inner action); a tap on the header
 * of a list that can collapse opens or closes it.
 */
public class SubListViewHolder extends BaseViewHolder implements View.OnClickListener {
    // the list each model's layout manager is set on
    private static final Map<RecyclerView.LayoutManager, WeakReference<RecyclerView>> OWNERS = new WeakHashMap<>();
    private RowSubRecyclerBinding binding;
    private SubListModel model;
    private DividerItemDecoration divider;

    public SubListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.header.setOnClickListener(this);
        // Nested scrolling is off so the inner list moves with the outer one instead of scrolling
        // on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        model = (SubListModel) baseRowModel;
        binding.setSubListModel(model);
        // A layout manager can belong to one list only, so it is set only when it changes.
        if (model.getLayoutManager() == null) {
            // A model without its own manager gets a fresh one at every bind, so its scroll
            // position is not kept.
            binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(itemView.getContext()));
        } else if (binding.recyclerView.getLayoutManager() != model.getLayoutManager()) {
            // a model bound again in another row (after the list changed) takes its manager back
            // from the row that had it
            WeakReference<RecyclerView> owner = OWNERS.get(model.getLayoutManager());
            // The previous list is detached only if it still uses this manager; a recycled row may
            // have taken another one since.
            if (owner != null && owner.get() != null && owner.get().getLayoutManager() == model.getLayoutManager())
                owner.get().setLayoutManager(null);
            binding.recyclerView.setLayoutManager(model.getLayoutManager());
            // Weak keys and weak values, so the map keeps neither the manager nor the list alive.
            OWNERS.put(model.getLayoutManager(), new WeakReference<>(binding.recyclerView));
        }
        // The divider of the previous bind is removed first, else every rebind of a recycled row
        // would stack one more.
        if (divider != null) {
            binding.recyclerView.removeItemDecoration(divider);
            divider = null;
        }
        if (model.isAddDivider()) {
            divider = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL);
            binding.recyclerView.addItemDecoration(divider);
        }
        // A new adapter on every bind. Inner taps go out as (this row, inner row, inner layout id,
        // inner action) and are dropped while no itemClick is set.
        binding.recyclerView.setAdapter(new BaseAdapter<>(itemView.getContext(), model.getList(), model.getRowLayout(), new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                if (itemClick != null)
                    itemClick.onClick(getAdapterPosition(), position, layoutId, actionId);
            }
        }));
    }

    @Override
    public void onClick(View v) {
        // Taps before the first bind, and on headers of lists that cannot expand, change nothing.
        if (model != null && model.isCanExpand()) {
            model.setExpanded(!model.isExpanded());
        }
    }
}
