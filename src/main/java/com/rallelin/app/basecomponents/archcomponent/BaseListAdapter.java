/*
 * Builds each row's holder from the row's layout id, which serves as the view type.
 * ViewHolderFactory turns that id into a holder, and binding passes the item to it. Every item
 * must be a BaseRowModel or null, because both binding and view type lookup cast to it.
 */
package com.rallelin.app.basecomponents.archcomponent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.factory.ViewHolderFactory;

/**
 * Adapter for lists submitted as a whole (LiveData lists); DiffUtil works out the changed rows.
 * Rows pick layout and holder the same way as BaseAdapter.
 */
public class BaseListAdapter<T> extends ListAdapter<T, BaseViewHolder> {

    private Context context;
    private int layout;
    private OnRecyclerClick itemClick;

    public BaseListAdapter(Context context, int layout, DiffUtil.ItemCallback<T> diffCallback, OnRecyclerClick itemClick) {
        super(diffCallback);
        this.context = context;
        this.layout = layout;
        this.itemClick = itemClick;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = ViewHolderFactory.getViewHolder(context, parent, viewType);
        // Progress rows get no click listener; every other holder shares the one passed in.
        if (!(baseViewHolder instanceof ProgressBarHolder)) {
            baseViewHolder.itemClick = itemClick;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // A null item is passed to bind unchanged; that is the progress row's case.
        holder.bind((BaseRowModel) getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        BaseRowModel item = (BaseRowModel) getItem(position);
        // A null item gives row_progressbar. An item whose layout id is 0 gets the adapter's
        // default layout, and any other item uses its own.
        return item == null ? R.layout.row_progressbar : item.getLayoutId() != 0 ? item.getLayoutId() : layout;
    }
}
