/*
 * Binding base for a profile row from R.layout.row_form_profile, exposing an ImageView and a
 * CircleImageView plus the bound FormItemModel. The static inflate overloads create the row and
 * the bind overloads wrap an existing view. Every path goes through DataBindingUtil, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * two views through the constructor and implements setFormItemModel.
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

import com.example.user.customwidgets.CircleImageView;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public abstract class RowFormProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView floatingBtn;
    @NonNull
    public final CircleImageView imgProfilePic;
    /**
     * Null until a model is set; getFormItemModel returns it as stored.
     */
    @Bindable
    protected FormItemModel mFormItemModel;

    /**
     * _localFieldCount tells the parent how many observed slots to track.
     */
    protected RowFormProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView floatingBtn, CircleImageView imgProfilePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingBtn = floatingBtn;
        this.imgProfilePic = imgProfilePic;
    }

    @Nullable
    public FormItemModel getFormItemModel() {
        return this.mFormItemModel;
    }

    /**
     * Subclasses store the model here and decide how it reaches the views.
     */
    public abstract void setFormItemModel(@Nullable FormItemModel formItemModel);

    @NonNull
    public static RowFormProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the row is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static RowFormProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (RowFormProfileBinding) DataBindingUtil.inflate(inflater, R.layout.row_form_profile, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowFormProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used, so the returned row is detached.
     */
    @NonNull
    public static RowFormProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (RowFormProfileBinding) DataBindingUtil.inflate(inflater, R.layout.row_form_profile, null, false, component);
    }

    public static RowFormProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from row_form_profile rather than inflating a new one.
     */
    public static RowFormProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RowFormProfileBinding) bind(component, view, R.layout.row_form_profile);
    }
}
