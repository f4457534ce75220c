/*
 * Declares the typed view holder for the list_popup layout: ten public final fields reference its
 * card views, image view, linear layouts, RecyclerView, SearchView and text views, and static
 * inflate and bind methods create or attach a binding for that layout. Overloads given no
 * DataBindingComponent fall back to DataBindingUtil's default component.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;

/**
 * Abstract; ListPopupBindingImpl passes in the views through the constructor and provides the
 * binding behaviour.
 */
public abstract class ListPopupBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardViewSearch;

    /**
     * cardViewSearch and cardviewSearch are separate CardViews whose names differ only in letter
     * case; the Impl fills cardViewSearch from slot 5 and cardviewSearch from slot 1.
     */
    @NonNull
    public final CardView cardviewSearch;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout linMulti;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout searchLay;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final CustomTextView txtClear;

    @NonNull
    public final CustomTextView txtSelect;

    @NonNull
    public final CustomTextView txtTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments come in alphabetical
     * name order, not layout order, so a caller must match that order exactly.
     */
    protected ListPopupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardViewSearch, CardView cardviewSearch, ImageView imgClose
        , LinearLayout linMulti, RecyclerView recyclerView, LinearLayout searchLay
        , SearchView searchView, CustomTextView txtClear
        , CustomTextView txtSelect, CustomTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewSearch = cardViewSearch;
        this.cardviewSearch = cardviewSearch;
        this.imgClose = imgClose;
        this.linMulti = linMulti;
        this.recyclerView = recyclerView;
        this.searchLay = searchLay;
        this.searchView = searchView;
        this.txtClear = txtClear;
        this.txtSelect = txtSelect;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ListPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
            .getDefaultComponent());
    }

    @NonNull
    public static ListPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListPopupBinding>inflate(inflater, R.layout.list_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated without a container and is not attached anywhere.
        return DataBindingUtil.<ListPopupBinding>inflate(inflater, R.layout.list_popup, null, false, bindingComponent);
    }

    public static ListPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListPopupBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the cast assumes the view belongs to list_popup.
        return (ListPopupBinding)bind(bindingComponent, view, R.layout.list_popup);
    }
}
