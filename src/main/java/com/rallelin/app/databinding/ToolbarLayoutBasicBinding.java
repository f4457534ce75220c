/*
 * Holds typed references to the three views of the toolbar_layout_basic layout, a back image and
 * two custom text views. It provides static factories that inflate that layout or bind to an
 * existing view. The subclass supplies the views through the protected constructor. The class
 * defines no variables, so callers work with the exposed views directly.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;

public abstract class ToolbarLayoutBasicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final CustomTextView txtRightText;
    @NonNull
    public final CustomTextView txtTitle;
    /**
     * The views arrive in field-name order (imgBack, txtRightText, txtTitle), not in layout order.
     * Subclasses must pass them in this order, because the two text views share a type and a swap
     * would compile.
     */
    protected ToolbarLayoutBasicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgBack
        , CustomTextView txtRightText
        , CustomTextView txtTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.txtRightText = txtRightText;
        this.txtTitle = txtTitle;
    }
    /**
     * Delegates to the four-argument form using the default binding component.
     */
    @NonNull
    public static ToolbarLayoutBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Each factory ends in DataBindingUtil with this layout id, which selects the implementation
     * class; the result is then cast to this type.
     */
    @NonNull
    public static ToolbarLayoutBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarLayoutBasicBinding)DataBindingUtil.<ToolbarLayoutBasicBinding>inflate(inflater, com.rallelin.app.R.layout.toolbar_layout_basic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarLayoutBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the view with no parent and leaves it unattached.
     */
    @NonNull
    public static ToolbarLayoutBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarLayoutBasicBinding)DataBindingUtil.<ToolbarLayoutBasicBinding>inflate(inflater, com.rallelin.app.R.layout.toolbar_layout_basic, null, false, bindingComponent);
    }
    public static ToolbarLayoutBasicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from toolbar_layout_basic, resolving the implementation
     * through the layout id.
     */
    public static ToolbarLayoutBasicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarLayoutBasicBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.toolbar_layout_basic);
    }
}
