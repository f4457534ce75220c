/*
 * RecyclerView adapter that shows each CaseTabs entry as a text chip and reports chip taps by
 * adapter position. It only reads each tab's selected flag for display; changing the selection and
 * refreshing the list is left to the OnItemClick receiver.
 */
package com.rallelin.chatlibrary.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.callback.OnItemClick;
import com.rallelin.chatlibrary.model.CaseTabs;

import java.util.ArrayList;

/**
 * Tab chips of the case details; the selected chip is filled.
 */
public class CaseTabsAdapter extends RecyclerView.Adapter<CaseTabsAdapter.TabHolder> {

    /**
     * The list is held by reference, so the owner's changes appear only after it calls a notify
     * method on this adapter.
     */
    private final ArrayList<CaseTabs> tabs;
    private final OnItemClick onItemClick;

    public CaseTabsAdapter(ArrayList<CaseTabs> tabs, OnItemClick onItemClick) {
        this.tabs = tabs;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_case_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TabHolder holder, int position) {
        CaseTabs tab = tabs.get(position);
        holder.txtTab.setText(tab.getName());
        // The selected state switches the chip to its selected background, if the layout defines
        // one.
        holder.txtTab.setSelected(tab.isSelected());
        // Selected chips get white text; all others use the fixed hex colour.
        holder.txtTab.setTextColor(tab.isSelected() ? Color.WHITE : Color.parseColor("#3F51B5"));
        holder.txtTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays right after moves, but it is -1 if
                // the row is being removed; the second argument is always 0.
                onItemClick.onClick(holder.getAdapterPosition(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        TextView txtTab;

        TabHolder(View itemView) {
            super(itemView);
            txtTab = itemView.findViewById(R.id.txtTab);
        }
    }
}
