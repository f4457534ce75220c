/*
 * Declares the email text view and a bindable String for the row_email layout, with static inflate
 * and bind helpers that return the binding created for that layout. The subclass supplies setText;
 * getText returns the last stored value, or null before any set.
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

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;

public abstract class RowEmailBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView email;
    @Bindable
    protected String mText;

    protected RowEmailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomTextView email
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
    }
    /**
     * Sets the binding variable, not the view directly. The implementation records it and
     * schedules a rebind that pushes it into email.
     */
    public abstract void setText(@Nullable String text);
    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static RowEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowEmailBinding)DataBindingUtil.<RowEmailBinding>inflate(inflater, R.layout.row_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view.
     */
    @NonNull
    public static RowEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowEmailBinding)DataBindingUtil.<RowEmailBinding>inflate(inflater, R.layout.row_email, null, false, bindingComponent);
    }
    public static RowEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view. The cast assumes it was inflated from row_email.
     */
    public static RowEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowEmailBinding)bind(bindingComponent, view, R.layout.row_email);
    }
}
