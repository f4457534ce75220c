/*
 * Exposes the venue row's views as public fields and provides the ways to create a binding for the
 * row_venue layout. Each inflate or bind overload called without a component fills in
 * DataBindingUtil's default component. It then inflates or binds with the row_venue layout id and
 * casts the result to this type. The constructor stores the eight views it receives. The
 * LocationsItem being shown lives in mLocationsItem, which getLocationsItem returns and the setter
 * in RowVenueBindingImpl fills.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.rallelin.app.R;
import com.rallelin.app.sync.apimodels.LocationsItem;

public abstract class RowVenueBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected LocationsItem mLocationsItem;


    protected RowVenueBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomButton btnDirection
        , com.example.user.customwidgets.CustomCardView cardView
        , android.widget.ImageView floorPlan
        , com.google.android.gms.maps.MapView mapView
        , com.example.user.customwidgets.CustomTextView txtCell
        , com.example.user.customwidgets.CustomTextView txtEmail
        , com.example.user.customwidgets.CustomTextView txtLink
        , com.example.user.customwidgets.CustomTextView txtPhone
    ) {
        // _localFieldCount sizes the parent's table of observed objects; RowVenueBindingImpl
        // passes 1, for the item.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDirection = btnDirection;
        this.cardView = cardView;
        this.floorPlan = floorPlan;
        this.mapView = mapView;
        this.txtCell = txtCell;
        this.txtEmail = txtEmail;
        this.txtLink = txtLink;
        this.txtPhone = txtPhone;
    }
    public abstract void setLocationsItem(@Nullable LocationsItem LocationsItem);
    @Nullable
    public LocationsItem getLocationsItem() {
        return mLocationsItem;
    }

    @NonNull
    public static RowVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the application never set one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return (RowVenueBinding)android.databinding.DataBindingUtil.<RowVenueBinding>inflate(inflater, R.layout.row_venue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowVenueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with false inflates the row detached and without parent layout params.
        return (RowVenueBinding)android.databinding.DataBindingUtil.<RowVenueBinding>inflate(inflater, R.layout.row_venue, null, false, bindingComponent);
    }
    public static RowVenueBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowVenueBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from row_venue and returns its binding cast to this type.
        return (RowVenueBinding)bind(bindingComponent, view, R.layout.row_venue);
    }
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnDirection;
    @NonNull
    public final com.example.user.customwidgets.CustomCardView cardView;
    @NonNull
    public final android.widget.ImageView floorPlan;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtCell;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtEmail;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtLink;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtPhone;
}
