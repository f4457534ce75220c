/*
 * RecyclerView adapter over a list of BaseRowModel rows, in which a null entry stands for a
 * loading row. Each row's view type is a layout resource id, ViewHolderFactory turns that id into
 * a holder, and the shared click listener goes to every holder except ProgressBarHolder.
 * setLoading appends or removes the trailing null row, and setData swaps the whole list.
 */
package com.rallelin.app.basecomponents.archcomponent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.factory.ViewHolderFactory;

import java.util.List;

/**
 * adapter class for recycler view.
 */
public class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<BaseRowModel> mList;
    private Context context;
    protected int layout;
    private OnRecyclerClick itemClick;
    private int parentPos;

    /**
     * The list reference is stored as passed, so setLoading adds and removes nulls in the caller's
     * list too. layout is the fallback view type for rows without a layout id.
     */
    public BaseAdapter(Context context, List mList, int layout, OnRecyclerClick itemClick) {
        this.context = context;
        this.mList = mList;
        this.layout = layout;
        this.itemClick = itemClick;

    }

    /**
     * Affects only holders created afterwards, since onCreateViewHolder hands the listener to each
     * holder at creation.
     */
    public void setItemClick(OnRecyclerClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder baseViewHolder = ViewHolderFactory.getViewHolder(context, parent, viewType);
        if(!(baseViewHolder instanceof ProgressBarHolder)){
            baseViewHolder.itemClick = itemClick;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemViewType(int position) {

        // A null row gives R.layout.row_progressbar, a row whose getLayoutId() is 0 gives the
        // adapter's layout, and any other row gives its own id.
        return mList.get(position)==null?
                R.layout.row_progressbar: mList.get(position).getLayoutId()!=0?mList.get(position)
                .getLayoutId():layout;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * add or remove the progressbar row.
     * @param isLoading show progressbar.
     */
    public void setLoading(boolean isLoading) {
        // With 10 rows, true puts null at index 10 and notifies that index. false removes the last
        // row only if it is null, and notifyItemRemoved(10) uses the new size, which equals the
        // removed index. Each true call adds another null row.
        if (isLoading) {
            mList.add(null);
            notifyItemInserted(mList.size()-1);
        } else {
            if (mList.size() > 0 && mList.get(mList.size() - 1)==null) {
                mList.remove(mList.size() - 1);
                notifyItemRemoved(mList.size());
            }
        }

    }

    public void setData(List<BaseRowModel> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public List<BaseRowModel> getData() {
        return mList;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }
}
