/*
 * Shows one committee tag row whose member table opens and closes when the title is tapped, and
 * opens a member's detail screen when a member is tapped. Each tap on the title flips the expand
 * flag on the bound TagsWithColorItem. Then showMembers either hides the table or queries the
 * committee table in Room on a thread-pool executor. The query matches the current conference and
 * the tag id. Back on the main thread, it refills the members list that the table's adapter was
 * built with.
 */
package com.rallelin.app.committee.viewholder;

import android.app.Activity;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.view.View;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.committee.CommitteeDetailActivity;
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.databinding.RowCommitteeExpandviewBinding;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;
import com.rallelin.app.util.AlertDialogAndIntents;

import java.util.ArrayList;
import java.util.List;

/**
 * One committee (a tag) of the expand view. A tap on the title opens or closes the table of its
 * members; a tap on a member opens the member's detail.
 */
public class CommitteeTableViewHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Holds the bound item; onClick and showMembers read the current item back from here rather
     * than keeping their own copy.
     */
    RowCommitteeExpandviewBinding binding;
    /**
     * The member click handler indexes this list by adapter position, so it is refilled in place
     * and never reassigned.
     */
    private List<BaseRowModel> members = new ArrayList<>();
    private BaseAdapter adapter;

    public CommitteeTableViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.titleLayout.setOnClickListener(this);
        binding.tableLayout.setLayoutManager(new CustomLinearLayoutManager(itemView.getContext()));
        // The cast assumes every row came from the committee query below, which only ever adds
        // CommitteeListItem results from committeeDao.
        adapter = new BaseAdapter<>(itemView.getContext(), members, R.layout.row_committee_list, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // The root view's context must be an Activity for the transition start; a
                // non-Activity context would throw ClassCastException here.
                Activity activity = (Activity) binding.getRoot().getContext();
                AlertDialogAndIntents.startActivityWithTransition(activity,
                        new Intent(activity, CommitteeDetailActivity.class).putExtra("data", (CommitteeListItem) members.get(position)));
            }
        });
        binding.tableLayout.setAdapter(adapter);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // Binding a new item and then calling showMembers makes a recycled holder show or hide its
        // table according to the new item's flag.
        binding.setTagsWithColorItem((TagsWithColorItem) baseRowModel);
        showMembers();
    }

    @Override
    public void onClick(View view) {
        TagsWithColorItem item = binding.getTagsWithColorItem();
        // The flag lives on the item, not the holder, so the open state follows the data when
        // holders are recycled.
        item.setExpand(!item.isExpand());
        showMembers();
    }

    /**
     * The table shows only while the committee is open; its members are read each time it opens.
     */
    private void showMembers() {
        final TagsWithColorItem item = binding.getTagsWithColorItem();
        // Visibility is set before the early return so that closing hides the table at once; the
        // old members stay in the list, hidden, until the next open replaces them.
        binding.tableLayout.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        if (!item.isExpand())
            return;
        new DbCall() {
            List<BaseRowModel> list = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                // The pattern wraps the id in double quotes so only a whole quoted id inside the
                // tags_with_color text matches, e.g. id tag-organising gives %"tag-organising"%
                // which does not match "tag-organising-board".
                list.addAll(RoomDb.getAppDataBase().committeeDao().getAll(new SimpleSQLiteQuery(
                        "select * from committee where conference_id=? and tags_with_color like ? order by sequence ASC",
                        new Object[]{BaseAppClass.getPreferences().getConferenceId(), "%\"" + item.getId() + "\"%"})));
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // A recycled holder may show another committee by now.
                if (item != binding.getTagsWithColorItem())
                    return;
                // Runs on the main thread, where the adapter reads the list, so clearing and
                // refilling here does not race with drawing.
                members.clear();
                members.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
