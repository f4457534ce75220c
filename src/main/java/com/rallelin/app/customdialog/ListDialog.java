/*
 * Shows ListModel rows in a dialog with an optional search bar and reports the picked row through
 * a ListPopupCallback. The constructor builds the whole dialog, so setArrayList can fill it before
 * show. arrayListMain holds every item and arrayList holds the rows on screen; both are only
 * cleared and refilled, and the adapter is notified after each change. Search text narrows
 * arrayList, and a click maps the shown row back to its index in arrayListMain before calling the
 * callback.
 */
package com.rallelin.app.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.callbacks.ListPopupCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.customdialog.model.ListModel;
import com.rallelin.app.databinding.ListPopupBinding;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListDialog {
    private Context context;
    private Dialog listDialog;
    private AppConstant mAppConstant;
    private String title;
    private ListPopupCallback popupCallback;
    private ListPopupBinding binding;
    /**
     * Rows now on screen; this is the list handed to the adapter, so it is refilled in place and
     * never replaced.
     */
    private List<ListModel> arrayList;
    /**
     * Every item from the last setArrayList call, in that order; searches read it but never change
     * it.
     */
    private List<ListModel> arrayListMain;
    private RecyclerView recyclerView;
    private boolean isSearchShow;
    private boolean isMultiSelection;

    public ListDialog(Context context, String header, boolean isSearchShow, boolean isMultiSelection, AppConstant mAppConstant) {
        this.context = context;
        this.isSearchShow = isSearchShow;
        this.isMultiSelection = isMultiSelection;
        this.mAppConstant = mAppConstant;
        arrayList = new ArrayList<>();
        arrayListMain = new ArrayList<>();
        this.title = header;
        // Runs inside the constructor, so recyclerView and the search listener exist before
        // setArrayList or show can be called.
        initDialog();
    }

    private void initDialog() {
        listDialog = new Dialog(context);
        listDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_popup, null, false);
        listDialog.setContentView(binding.getRoot());
        listDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.searchLay.setVisibility(isSearchShow ? View.VISIBLE : View.GONE);
        binding.linMulti.setVisibility(isMultiSelection ? View.VISIBLE : View.GONE);

        binding.txtTitle.setText(title);
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Must come before any list update: setArrayList and searchData both call
        // recyclerView.getAdapter(), which needs this set.
        initRecyclerView();
        setSearch();
    }

    public void show(ListPopupCallback popupCallback) {
        if (null != listDialog) {
            listDialog.show();
            // The callback is saved only here; a later show replaces it.
            this.popupCallback = popupCallback;
        }
    }

    public void dismiss() {
        if (null != listDialog)
            listDialog.dismiss();
    }


    public void setArrayList(List<ListModel> arrayList) {
        // A null argument leaves both lists empty. The caller's items are added to both lists
        // rather than the list being kept, and any search text is not reapplied, so all items
        // show.
        arrayListMain.clear();
        this.arrayList.clear();
        if (arrayList != null) {
            arrayListMain.addAll(arrayList);
            this.arrayList.addAll(arrayListMain);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }


    /**
     * ############################ initialise recyclerView #######################
     */
    private void initRecyclerView() {
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        // Example: main list [A, B, C] filtered to [C]; clicking row 0 reports indexOf(C) = 2.
        // indexOf returns the first equal entry, so equal duplicates report the earliest index.
        recyclerView.setAdapter(new BaseAdapter<>(context, arrayList, 0, new OnRecyclerClick() {

            @Override
            public void onClick(int position, int data1, int data2, int data3) {
                // popupCallback is set only by show(), so a row click before show() has been
                // called would hit a null callback.
                // The position is given in the full list, which is what callers index, also
                // while a search shows only part of it.
                popupCallback.onItemClick(arrayListMain.indexOf(arrayList.get(position)), 0, 0);
            }
        }));
    }


    /**
     * ############################ search functionality #######################
     */
    private void setSearch() {
        binding.searchView.setFocusable(false);
        mAppConstant.setSearchtextSize(binding.searchView, 14);
        binding.searchView.setQueryHint(GetResources.getString(R.string.search) + " " + title);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String classCode) {
                // An empty submit is ignored; onQueryTextChange has already refiltered with the
                // empty text.
                if (classCode.length() > 0) {
                    binding.searchView.clearFocus();
                    AppConstant.hideKeyboard(context, binding.searchView);
                    searchData(classCode);
                }
                // Returning false lets SearchView carry out its own default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchData(s);
                return false;
            }
        });
    }

    private void searchData(String searchValue) {
        arrayList.clear();
        if (searchValue == null) {
            arrayList.addAll(arrayListMain);
        } else {
            // Both sides are lower-cased with the default locale, so "ab" matches "Cab" and
            // "ABLE".
            String charText = searchValue.toLowerCase(Locale.getDefault());
            for (int mainpos = 0; mainpos < arrayListMain.size(); mainpos++) {
                try {
                    // Items with an empty name never show in search results, even for empty text,
                    // which matches every other name.
                    if (arrayListMain.get(mainpos).getName().length() > 0) {
                        if (arrayListMain.get(mainpos).getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                            arrayList.add(arrayListMain.get(mainpos));
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Also covers the null case and an empty main list, where the loop never runs.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

}
