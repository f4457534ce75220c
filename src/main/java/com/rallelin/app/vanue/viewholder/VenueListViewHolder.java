/*
 * Renders one venue as a card row with contact links, a directions button, an optional floor-plan
 * button and a small map centred on the venue. The constructor sizes the card, registers the
 * holder as click listener on six views and starts the MapView with an asynchronous map request.
 * onMapReady keeps the map and draws the bound item's marker, and bind redraws straight away only
 * once that map exists. Taps forward the adapter position and a fixed per-view code to itemClick.
 */
package com.rallelin.app.vanue.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowVenueBinding;
import com.rallelin.app.sync.apimodels.LocationsItem;
import com.rallelin.app.util.AppConstant;

/**
 * Venue row card with a lite map; click handling and map setup are wired once per holder, while
 * bind swaps the location item and redraws the map once it is ready.
 */
public class VenueListViewHolder extends BaseViewHolder implements View.OnClickListener, OnMapReadyCallback {
    /**
     * Holds the current LocationsItem; onMapReady reads the coordinates from here, so the item
     * must be set before any redraw.
     */
    RowVenueBinding binding;
    private MapView mapView;
    /**
     * Null until the getMapAsync callback arrives; bind checks it to decide whether to redraw now
     * or leave drawing to that callback.
     */
    private GoogleMap gMap;

    public VenueListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);

        // 12dp margin and 6dp elevation converted to pixels; the elevation value is reused as the
        // corner radius.
        int margin = AppConstant.dp2px(itemView.getContext(), 12);
        float elevation = AppConstant.dp2px(itemView.getContext(), 6);
        binding.cardView.setCardElevation(elevation);
        binding.cardView.setRadius(elevation);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Vertical margins are halved so two stacked cards end up 12dp apart (6 + 6), matching the
        // 12dp side margins.
        layoutParams.setMargins(margin, margin / 2, margin, margin / 2);
        binding.cardView.setLayoutParams(layoutParams);

        binding.txtCell.setOnClickListener(this);
        binding.txtPhone.setOnClickListener(this);
        binding.txtEmail.setOnClickListener(this);
        binding.txtLink.setOnClickListener(this);
        binding.btnDirection.setOnClickListener(this);
        binding.floorPlan.setOnClickListener(this);


        mapView = binding.mapView;
        if (mapView != null) {
            // Initialise the MapView
            mapView.onCreate(null);
            // Resume the map and request the GoogleMap object asynchronously
            mapView.onResume();
            // The callback arrives later on the main thread and draws whichever item is bound by
            // then.
            mapView.getMapAsync(this);
        }
    }

    @Override
    public void bind(BaseRowModel model) {
        // Set first because the redraw below reads its latitude and longitude through the binding.
        binding.setLocationsItem((LocationsItem) model);
        if (gMap != null) {
            // Holders are recycled, so the previous item's marker is cleared before onMapReady is
            // called directly with the cached map to place the new marker and move the camera.
            gMap.clear();
            onMapReady(gMap);
        }
        // The floor-plan button shows only for a non-empty layout list, which VenueListViewModel
        // fills for each row before publishing.
        boolean isVisibility = AppConstant.isListNotEmpty(binding.getLocationsItem().getLayoutDetails());
        binding.floorPlan.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each view sends its own constant as the fourth argument; an id outside this switch sends
        // nothing.
        switch (v.getId()) {
            case R.id.txtCell:
                itemClick.onClick(getAdapterPosition(), 0, 0, 7);
                break;
            case R.id.txtPhone:
                itemClick.onClick(getAdapterPosition(), 0, 0, 8);
                break;
            case R.id.txtEmail:
                itemClick.onClick(getAdapterPosition(), 0, 0, 9);
                break;
            case R.id.txtLink:
                itemClick.onClick(getAdapterPosition(), 0, 0, 10);
                break;
            case R.id.btnDirection:
                itemClick.onClick(getAdapterPosition(), 0, 0, 6);
                break;
            case R.id.floorPlan:
                itemClick.onClick(getAdapterPosition(), 0, 0, 4);
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gMap = googleMap;
        // The values are boxed, so a null coordinate fails when unboxed in the LatLng constructor
        // inside the try, and the map is left without a marker.
        Double lati = binding.getLocationsItem().getLat(), longi = binding.getLocationsItem().getLng();
        try {
            gMap.getUiSettings().setMapToolbarEnabled(false);

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            MarkerOptions options = new MarkerOptions();
            LatLng latLng = new LatLng(lati, longi);
            options.position(latLng);
            builder.include(options.getPosition());

            // Centres on the venue at zoom 15.5, facing north and tilted 25 degrees.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(15.5f)
                    .bearing(0)
                    .tilt(25)
                    .build();
            gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            gMap.addMarker(options);
        } catch (Exception e) {
            // Any failure while drawing is only printed, and the map keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }
}
