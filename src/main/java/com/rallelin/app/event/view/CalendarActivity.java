/*
 * Lists the distinct event dates of the current conference as "Day N" rows and opens the
 * day-filtered event list for a tapped day. A background Room query fills two lists kept in
 * parallel: rows for the adapter and the raw dates. Row position i always maps to date i, which is
 * what the click handler relies on.
 */
package com.rallelin.app.event.view;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.view.View;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.ActivityCalendarBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.DateUtils;
import com.rallelin.app.util.GetResources;

import java.util.ArrayList;
import java.util.List;

/**
 * The days of the conference that have events (of the given tags); a day opens the event list of
 * that day.
 */
public class CalendarActivity extends BaseActivity {
    /**
     * Holds the binding; it is set in setupModelAndBinding, before setUpViews uses it.
     */
    private ActivityCalendarBinding binding;
    /**
     * Rows shown by the adapter. The adapter reads this list itself, so it is cleared and refilled
     * in place, never replaced.
     */
    private List<BaseRowModel> days = new ArrayList<>();
    /**
     * Raw dates in the same order as days, so a clicked position gives its date.
     */
    private List<Long> dates = new ArrayList<>();
    /**
     * Tags from the "tag_ids" extra. They may be null or empty, and then events of every tag are
     * listed.
     */
    private ArrayList<String> tagIds;

    @Override
    protected void setUp() {
        // The same tags are sent on to the event list in openDay, so the days and the events shown
        // agree.
        tagIds = getIntent().getStringArrayListExtra("tag_ids");
    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar);
    }

    @Override
    protected void setupToolBar() {
    }

    @Override
    protected void setUpViews() {
        // The adapter is given the still empty days list and shows nothing until loadDates fills
        // it.
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        binding.recyclerView.setAdapter(new BaseAdapter<>(this, days, R.layout.row_key_value, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // Uses the position as an index into dates, which is valid only while dates and
                // days are filled together in the same order.
                openDay(dates.get(position));
            }
        }));
        loadDates();
    }

    /**
     * Queries the dates off the main thread and rebuilds both lists on the main thread in
     * onPostExecute.
     */
    private void loadDates() {
        new DbCall() {
            List<Long> list;

            @Override
            protected Void doInBackground(Void... voids) {
                // Distinct dates of the conference only, each date once however many events it
                // has.
                String query = "select distinct date from tbl_events where conference_id=?";
                // The tag condition from EventHelper.getTagString is appended only for a non-empty
                // tag list, so with no tags the query is not narrowed.
                if (AppConstant.isListNotEmpty(tagIds))
                    query += " and " + EventHelper.getTagString(tagIds);
                // Sorting by date makes "Day 1" the earliest date. For example, three dates give
                // Day 1, Day 2 and Day 3 in ascending order.
                query += " order by date";
                // The conference id is bound as the single "?" parameter rather than pasted into
                // the text.
                list = RoomDb.getAppDataBase().eventDao().getEventDates(new SimpleSQLiteQuery(query, new Object[]{BaseAppClass.getPreferences().getConferenceId()}));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Both lists are cleared together before refilling, so a second load cannot leave
                // old rows or shift positions between them.
                dates.clear();
                days.clear();
                for (int i = 0; i < list.size(); i++) {
                    dates.add(list.get(i));
                    // The title is "Day" plus a count starting at 1, and the value is the date
                    // formatted with DF_DDMMMYYYY. Passing true shows the arrow on every row.
                    days.add(new KeyValueModel(GetResources.getString(R.string.day) + " " + (i + 1), DateUtils.getDate(list.get(i), DateUtils.DF_DDMMMYYYY), true));
                }
                // Refreshes the whole list, since every row may have changed.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void openDay(long date) {
        // Opens module 7 with the calendar flag, the date as a string in "data", the same tags and
        // the formatted date as the title.
        Intent intent = new Intent(this, FragmentContainerActivity.class)
                .putExtra("module_type", 7)
                .putExtra("calendar", true)
                .putExtra("data", String.valueOf(date))
                .putExtra("tag_ids", tagIds)
                .putExtra("title", DateUtils.getDate(date, DateUtils.DF_DDMMMYYYY));
        AlertDialogAndIntents.startActivityWithTransition(this, intent);
    }

    @Override
    protected void setUpImageSliders() {
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    protected void closeActivity() {
        // Closes with the same transition helper used to open screens.
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    protected void cancelCalls() {
    }
}
