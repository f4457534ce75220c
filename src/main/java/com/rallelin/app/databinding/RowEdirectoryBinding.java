/*
 * Declares the typed view holder for the row_edirectory layout, with one public field per view
 * that has an id and a bindable EdirectoryItem. Callers obtain an instance through the static
 * inflate or bind methods, which route through DataBindingUtil with this layout and return the
 * concrete binding as this type. Any concrete subclass receives the views already cast from its
 * constructor and must implement setEdirectoryItem to push the item into those views.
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

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;

public abstract class RowEdirectoryBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so code holding the binding
     * can reach any row view without calling findViewById.
     */
    @NonNull
    public final LinearLayout btnReqLayout;
    @NonNull
    public final CustomButton btnSendReq;
    @NonNull
    public final LinearLayout btnSendReqLayout;
    @NonNull
    public final ImageView imgAccept;
    @NonNull
    public final CircleImageView imgEdirectory;
    @NonNull
    public final ImageView imgReject;
    @NonNull
    public final ImageView imgShowPopup;
    @NonNull
    public final LinearLayout memberCallLayout;
    @NonNull
    public final CustomTextView txtCell;
    @NonNull
    public final CustomTextView txtCell2;
    @NonNull
    public final CustomTextView txtEmail;
    @NonNull
    public final CustomTextView txtName;
    @NonNull
    public final CustomTextView txtRegIdExmember;
    @NonNull
    public final CustomTextView txtRequestText;
    @NonNull
    public final CustomTextView txtViewProfile;
    @Bindable
    protected EdirectoryItem mEdirectoryItem;

    /**
     * The local field count goes to the base class, which sizes its table of observed objects from
     * it. The views arrive already cast, in this parameter order.
     */
    protected RowEdirectoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnReqLayout
        , CustomButton btnSendReq
        , LinearLayout btnSendReqLayout
        , ImageView imgAccept
        , CircleImageView imgEdirectory
        , ImageView imgReject
        , ImageView imgShowPopup
        , LinearLayout memberCallLayout
        , CustomTextView txtCell
        , CustomTextView txtCell2
        , CustomTextView txtEmail
        , CustomTextView txtName
        , CustomTextView txtRegIdExmember
        , CustomTextView txtRequestText
        , CustomTextView txtViewProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReqLayout = btnReqLayout;
        this.btnSendReq = btnSendReq;
        this.btnSendReqLayout = btnSendReqLayout;
        this.imgAccept = imgAccept;
        this.imgEdirectory = imgEdirectory;
        this.imgReject = imgReject;
        this.imgShowPopup = imgShowPopup;
        this.memberCallLayout = memberCallLayout;
        this.txtCell = txtCell;
        this.txtCell2 = txtCell2;
        this.txtEmail = txtEmail;
        this.txtName = txtName;
        this.txtRegIdExmember = txtRegIdExmember;
        this.txtRequestText = txtRequestText;
        this.txtViewProfile = txtViewProfile;
    }
    /**
     * Implementations store the item, register it for change callbacks and request a rebind; null
     * is accepted.
     */
    public abstract void setEdirectoryItem(@Nullable EdirectoryItem edirectoryItem);

    @Nullable
    public EdirectoryItem getEdirectoryItem() {
        return mEdirectoryItem;
    }

    @NonNull
    public static RowEdirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowEdirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated row is added to root; with it false, root only
        // supplies layout parameters.
        return (RowEdirectoryBinding)DataBindingUtil.<RowEdirectoryBinding>inflate(inflater, R.layout.row_edirectory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowEdirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowEdirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowEdirectoryBinding)DataBindingUtil.<RowEdirectoryBinding>inflate(inflater, R.layout.row_edirectory, null, false, bindingComponent);
    }
    /**
     * The view is expected to be the root of a row_edirectory layout that is already inflated.
     */
    public static RowEdirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowEdirectoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id so the base class can look up the matching binding class before
        // the cast.
        return (RowEdirectoryBinding)bind(bindingComponent, view, R.layout.row_edirectory);
    }
}
