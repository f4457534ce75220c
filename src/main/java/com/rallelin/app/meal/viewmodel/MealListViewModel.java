/*
 * Builds the meal list as one flat list for a single RecyclerView, holding day-header items and
 * the meal rows for each day in date order. After a first DbCall completes, the date LiveData from
 * mealDao is attached as a source of mealList. Each time the dates change, a worker thread runs
 * one query per date, and the rebuilt list is published on the main thread. tag and moduleId shape
 * the SQL, but they are read only when a rebuild runs.
 */
package com.rallelin.app.meal.viewmodel;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.os.AsyncTask;
import android.support.annotation.Nullable;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.meal.apimodel.MealItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;

import java.util.ArrayList;
import java.util.List;

public class MealListViewModel extends ViewModel {

    /**
     * It starts as an empty list, so observers never see a null value before the first rebuild
     * finishes.
     */
    private MediatorLiveData<List<MealItem>> mealList = new MediatorLiveData<>();

    public MealListViewModel() {
        mealList.setValue(new ArrayList<MealItem>());
        // Loading starts as soon as the view model is created. A later setTag or setModuleId call
        // does not start a rebuild; it only affects the next rebuild caused by a date emission.
        loadData();
    }

    private String tag, moduleId;

    private void loadData() {
        new DbCall() {

            @Override
            protected void onPostExecute(Void aVoid) {
                // addSource runs on the main thread here. Each emission of the date list
                // triggers a full rebuild of the list.
                mealList.addSource(RoomDb.getAppDataBase().mealDao().getMealDate(), new Observer<List<Long>>() {
                    @Override
                    public void onChanged(@Nullable final List<Long> dateList) {
                        // The list is built from scratch on every emission and handed to mealList
                        // only after the loop ends, so observers never see a half-built list.
                        final List<MealItem> itemList = new ArrayList<>();

                        new DbCall() {

                            @Override
                            protected Void doInBackground(Void... voids) {
                                // For dates [d1, d2] the result is [header "Day 1", meals of
                                // d1..., header "Day 2", meals of d2...].
                                for (int i = 0; i < dateList.size(); i++) {
                                    MealItem mealItem = new MealItem();
                                    mealItem.setDate(dateList.get(i));
                                    mealItem.setLayoutId(R.layout.row_meal_header);
                                    // The day number is the 1-based position in dateList, not
                                    // something derived from the date value, so the first emitted
                                    // date is always labelled 1.
                                    mealItem.setType(GetResources.getString(R.string.day) + " " + (i + 1));
                                    itemList.add(mealItem);

                                    // One synchronous query runs per date on this worker thread,
                                    // each built by createQuery with the current tag and moduleId.
                                    List<MealItem> list = RoomDb.getAppDataBase().mealDao().getAll(createQuery(dateList.get(i)));
                                    itemList.addAll(list);
                                }

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);
                                // onPostExecute runs on the main thread, which setValue requires,
                                // and it replaces the whole list at once.
                                mealList.setValue(itemList);
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });
                super.onPostExecute(aVoid);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private SupportSQLiteQuery createQuery(Long time) {
        // There are two bind arguments, filled in order by the array in the return statement: the
        // stored conference id first, then the date.
        String sql = "select * from meal where conference_id=? and date=?";
        // A non-null tag adds an AND clause built by AppConstant.getTagsSql. A null tag leaves the
        // query filtered only by conference and date.
        if (getTag() != null)
            sql = "select * from meal where conference_id=? and date=? AND " + AppConstant.getTagsSql(getTag());

        // The ordering clause goes after the whole WHERE part. The call passes 12, null and
        // moduleId, and a null result leaves the query unordered.
        String sortSql = AppConstant.getOrderSql(12, null, moduleId);

        if (sortSql != null)
            sql += sortSql;

        // The Long date is bound as its decimal string form.
        return new SimpleSQLiteQuery(sql, new String[]{BaseAppClass.getPreferences().getConferenceId(), String.valueOf(time)});
    }

    public MediatorLiveData<List<MealItem>> getMealList() {
        return mealList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
