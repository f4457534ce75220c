package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.RowEventListBinding;
import com.rallelin.app.event.apimodels.resp.EventListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Row for one event, with a nested list of its key people. Every click goes to itemClick tagged
 * with layout row_event_list.
 */
public class EventListViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowEventListBinding binding;


    private BaseAdapter adapter;


    public EventListViewHolder(View itemView) {
        super(itemView);
        // The cast assumes itemView was inflated from the row_event_list layout.
        binding = (RowEventListBinding) DataBindingUtil.bind(itemView);

        binding.getRoot().setOnClickListener(this);
        binding.selectionImage.setOnClickListener(this);
        binding.imgVenueAttendance.setOnClickListener(this);

        // Nested scrolling is off so the inner key people list does not scroll apart from the
        // outer list.
        binding.details.setNestedScrollingEnabled(false);
        // Clicks on a key person are forwarded as a click on this event row
        adapter = new BaseAdapter<>(itemView.getContext(), new ArrayList<>(), R.layout.row_event_key_peoples, new OnRecyclerClick() {
            @Override
            public void onClick(int viewType, int pos, int extra, int flag) {
                itemClick.onClick(getAdapterPosition(), pos, R.layout.row_event_list, 0);
            }
        });

        binding.details.setAdapter(adapter);
    }

    @Override
    public void bind(BaseRowModel b) {


        binding.setEventListItem((EventListItem) b);
        // The same inner adapter is reused across rebinds, so its data is replaced on every bind.
        adapter.setData((List) binding.getEventListItem().getEventListKeyPeople());

        // The timing label is hidden for events with speaker details and shown otherwise, so a
        // recycled row gets the right state.
        if (binding.getEventListItem().isSpeakerDetails())
            binding.timingLabel.setVisibility(View.GONE);
        else
            binding.timingLabel.setVisibility(View.VISIBLE);


    }

    // Last argument tells which part was clicked: 1 selection, 23 venue attendance, 0 the row itself
    @Override
    public void onClick(View v) {
        itemClick.onClick(getAdapterPosition(), getAdapterPosition(), R.layout.row_event_list, v.getId() == R.id.selectionImage ? 1 : v.getId() == R.id.imgVenueAttendance ? 23 : 0);
    }

}
