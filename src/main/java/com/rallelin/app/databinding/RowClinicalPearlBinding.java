/*
 * Abstract binding for the row_clinical_pearl layout. It exposes an arrow image, a main image and
 * two text views, and holds a ClinicalPearlResp.ListItem. The static inflate and bind methods
 * build an instance through DataBindingUtil, and the overloads that take no component use the
 * default one. Subclasses implement setListItem and keep the item in mListItem, which getListItem
 * returns.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallelin.app.clinicalpearl.api.ClinicalPearlResp;

/**
 * Every view field is final and assigned in the constructor, so callers can read them directly
 * once the binding exists.
 */
public abstract class RowClinicalPearlBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView image;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView shortDesc;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView title;
    /**
     * Null until setListItem is called; read by getListItem and by the subclass when it rebinds.
     */
    @Bindable
    protected ClinicalPearlResp.ListItem mListItem;

    /**
     * _localFieldCount sets how many observable slots the subclass has; the four views arrive
     * already resolved from the layout.
     */
    protected RowClinicalPearlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow, ImageView image, com.example.user.customwidgets.CustomTextView shortDesc, com.example.user.customwidgets.CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.image = image;
        this.shortDesc = shortDesc;
        this.title = title;
    }

    /**
     * Implementations store the item and request a rebind; null is allowed.
     */
    public abstract void setListItem(@Nullable ClinicalPearlResp.ListItem ListItem);

    @Nullable
    public ClinicalPearlResp.ListItem getListItem() {
        return mListItem;
    }

    @NonNull
    public static RowClinicalPearlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is taken from DataBindingUtil at call time and may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowClinicalPearlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on row_clinical_pearl mapping to this binding type; with attachToRoot
        // false the view is returned unattached.
        return (RowClinicalPearlBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_clinical_pearl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowClinicalPearlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowClinicalPearlBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null root and false gives a detached view with no parent layout params
        // applied.
        return (RowClinicalPearlBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_clinical_pearl, null, false, bindingComponent);
    }

    public static RowClinicalPearlBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of the row_clinical_pearl layout.
     * @param view The root view of the inflated layout.
     * @param bindingComponent The DataBindingComponent, usually from {@link android.databinding.DataBindingUtil#getDefaultComponent()}.
     */
    public static RowClinicalPearlBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is what tells the library which binding type to create for the given view.
        return (RowClinicalPearlBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_clinical_pearl);
    }
}
