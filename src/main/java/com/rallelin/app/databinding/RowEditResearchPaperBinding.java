/*
 * Declares the views and the bindable ResearchPaperModel for the row_edit_research_paper layout,
 * plus static inflate and bind helpers. A subclass supplies the model setter and passes in the
 * already located views through the protected constructor. The overloads without a component use
 * DataBindingUtil's default component. The overloads without a parent inflate the row detached.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomCardView;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.signup.models.ResearchPaperModel;

public abstract class RowEditResearchPaperBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final CustomEditText etTitle;
    @NonNull
    public final CustomEditText etUrl;
    @NonNull
    public final ImageView imgRemove;
    @NonNull
    public final CustomCardView rowItemAddRemove;
    @NonNull
    public final CustomTextView txtTitlePaper;
    @NonNull
    public final CustomTextView txtUrlPage;
    @NonNull
    public final LinearLayout viewLayout;
    /**
     * Holds whatever model was last given to setResearchPaperModel; getResearchPaperModel returns
     * it, or null before any set.
     */
    @Bindable
    protected ResearchPaperModel mResearchPaperModel;

    /**
     * _localFieldCount is the number of observation slots the subclass reserves. The views arrive
     * already found and cast by the subclass.
     */
    protected RowEditResearchPaperBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout editLayout
        , CustomEditText etTitle
        , CustomEditText etUrl
        , ImageView imgRemove
        , CustomCardView rowItemAddRemove
        , CustomTextView txtTitlePaper
        , CustomTextView txtUrlPage
        , LinearLayout viewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.etTitle = etTitle;
        this.etUrl = etUrl;
        this.imgRemove = imgRemove;
        this.rowItemAddRemove = rowItemAddRemove;
        this.txtTitlePaper = txtTitlePaper;
        this.txtUrlPage = txtUrlPage;
        this.viewLayout = viewLayout;
    }
    /**
     * The implementation in RowEditResearchPaperBindingImpl stores the model, observes it in slot
     * 0 and schedules a rebind.
     */
    public abstract void setResearchPaperModel(@Nullable ResearchPaperModel researchPaperModel);
    @Nullable
    public ResearchPaperModel getResearchPaperModel() {
        return mResearchPaperModel;
    }

    /**
     * With attachToRoot true the row is added to root. With false, root only supplies layout
     * parameters, as LayoutInflater does.
     */
    @NonNull
    public static RowEditResearchPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowEditResearchPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowEditResearchPaperBinding)DataBindingUtil.<RowEditResearchPaperBinding>inflate(inflater, R.layout.row_edit_research_paper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowEditResearchPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static RowEditResearchPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowEditResearchPaperBinding)DataBindingUtil.<RowEditResearchPaperBinding>inflate(inflater, R.layout.row_edit_research_paper, null, false, bindingComponent);
    }
    public static RowEditResearchPaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view. The cast assumes the view was inflated from
     * row_edit_research_paper.
     */
    public static RowEditResearchPaperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowEditResearchPaperBinding)bind(bindingComponent, view, R.layout.row_edit_research_paper);
    }
}
