/*
 * Abstract binding for the row_circle_image_text layout. It exposes a circular image and a text
 * view and holds a LinkImageModel. The static inflate and bind methods create an instance through
 * DataBindingUtil, and the overloads without a component argument pass the default component.
 * setImageModel is left to the concrete subclass, which records the model in mImageModel for
 * getImageModel to return.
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

import com.example.user.customwidgets.CircleImageView;
import com.rallelin.app.speaker.model.LinkImageModel;

/**
 * Both view fields are final and set once by the constructor from views the subclass has already
 * located.
 */
public abstract class RowCircleImageTextBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView text;
    /**
     * Stays null until setImageModel runs; the subclass reads it when it rebinds.
     */
    @Bindable
    protected LinkImageModel mImageModel;

    /**
     * _localFieldCount is the number of observable slots the subclass needs for watching its
     * variables.
     */
    protected RowCircleImageTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView image, com.example.user.customwidgets.CustomTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    /**
     * A null model is accepted, and the row then gets null url and text.
     */
    public abstract void setImageModel(@Nullable LinkImageModel ImageModel);

    @Nullable
    public LinkImageModel getImageModel() {
        return mImageModel;
    }

    @NonNull
    public static RowCircleImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil at call time and can be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCircleImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid because this layout id is bound to this binding type.
        return (RowCircleImageTextBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_circle_image_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowCircleImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCircleImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated view is detached and no parent layout params are
        // applied.
        return (RowCircleImageTextBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_circle_image_text, null, false, bindingComponent);
    }

    public static RowCircleImageTextBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of the row_circle_image_text layout.
     * @param view The root view of the inflated layout.
     * @param bindingComponent The DataBindingComponent, usually from {@link android.databinding.DataBindingUtil#getDefaultComponent()}.
     */
    public static RowCircleImageTextBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets the library pick the matching binding type for the view.
        return (RowCircleImageTextBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_circle_image_text);
    }
}
