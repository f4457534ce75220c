/*
 * Abstract binding type for the row_detail_text_read_more layout, holding a DetailRowReadMoreModel
 * and exposing four views: collapsedText, expandedText, the expandCollapse label and the
 * textContainer FrameLayout. The concrete subclass supplies setDetailRowReadMoreModel and the
 * logic that turns the model into texts, visibilities and the label string. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.row_detail_text_read_more and falls back to the
 * default DataBindingComponent. The bind overloads wrap a view that was already inflated from that
 * layout.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowReadMoreModel;

public abstract class RowDetailTextReadMoreBinding extends ViewDataBinding {
    /**
     * Returned by getDetailRowReadMoreModel; the subclass's setter replaces it and moves its
     * change listener to the new object.
     */
    @Bindable
    protected DetailRowReadMoreModel mDetailRowReadMoreModel;

    @NonNull
    public final CustomTextView collapsedText;
    @NonNull
    public final CustomTextView expandCollapse;
    @NonNull
    public final CustomTextView expandedText;
    @NonNull
    public final FrameLayout textContainer;

    /**
     * The subclass passes these four views from binding slots 1, 3, 2 and 4, in the parameter
     * order shown.
     */
    protected RowDetailTextReadMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomTextView collapsedText
        , CustomTextView expandCollapse
        , CustomTextView expandedText
        , FrameLayout textContainer) {
        super(bindingComponent, root, localFieldCount);
        this.collapsedText = collapsedText;
        this.expandCollapse = expandCollapse;
        this.expandedText = expandedText;
        this.textContainer = textContainer;
    }

    @Nullable
    public DetailRowReadMoreModel getDetailRowReadMoreModel() {
        return mDetailRowReadMoreModel;
    }

    public abstract void setDetailRowReadMoreModel(@Nullable DetailRowReadMoreModel detailRowReadMoreModel);

    @NonNull
    public static RowDetailTextReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so every inflate path reaches the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDetailTextReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowDetailTextReadMoreBinding>inflate(inflater, R.layout.row_detail_text_read_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDetailTextReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDetailTextReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // where it is needed.
        return DataBindingUtil.<RowDetailTextReadMoreBinding>inflate(inflater, R.layout.row_detail_text_read_more, null, false, bindingComponent);
    }
    public static RowDetailTextReadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowDetailTextReadMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the mapper which binding class to build for this already inflated
        // view.
        return (RowDetailTextReadMoreBinding)bind(bindingComponent, view, R.layout.row_detail_text_read_more);
    }
}
