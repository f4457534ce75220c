/*
 * Shows one SOS alert: the sender's details as a list and, when coordinates are known, the
 * sender's position on a map. The SOS arrives as a JSON string in the launch intent and is parsed
 * into the shared SosViewModel, which also builds the list rows. setupModelAndBinding must run
 * first, because setUpViews and onMapReady read the parsed SOS and the row list from the view
 * model. A red alert switches the screen colour and the divider to red-alert styling. The back
 * button leaves differently depending on whether the screen was opened from a notification.
 */
package com.rallelin.app.sos.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.ActivitySosBinding;
import com.rallelin.app.event.model.KeyValueModel;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.sos.api.SoSData;
import com.rallelin.app.sos.viewmodel.SosViewModel;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.Constants;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;

import javax.inject.Inject;

public class SosActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {

    /**
     * Inflated layout binding, created in setupModelAndBinding; every other method reaches the
     * views through it.
     */
    private ActivitySosBinding binding;

    /**
     * Intent extra key under which the caller passes the SOS as a JSON string.
     */
    public static final String EXTRA_DATA = "data";
    public static final String TAG = "SosActivity";
    /**
     * Holds the parsed SOS, the row list and the notification flag for this screen.
     */
    private SosViewModel viewModel;
    @Inject
    Validation validation;

    @Inject
    AlertDialogAndIntents alertDialogAndIntents;

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sos);
        viewModel = ViewModelProviders.of(this).get(SosViewModel.class);
        viewModel.setItems(new ArrayList<>());
        String data = getIntent().getStringExtra(EXTRA_DATA);
        // Parses the JSON extra into SoSData with the app-wide Gson; the alert-status check below
        // and every later read of getSosDetail depend on this result.
        viewModel.setSosResp(BaseAppClass.getComponent().getGson().fromJson(data, SoSData.class));
        // Defaults to false when the extra is absent; closeActivity uses this flag to choose how
        // to leave.
        viewModel.setFromNotification(getIntent().getBooleanExtra("EXTRA_IS_NOTIFICATION", false));
        if (viewModel.getSosResp().getSosDetail().getAlertStatus() == Constants.SOSTypes.RED)
            binding.setColor(GetResources.getColorById(R.color.red));


        // Turns off nested scrolling for the detail list, so its scroll gestures are not passed to
        // a scrolling parent.
        binding.detail.setNestedScrollingEnabled(false);
        // Must follow setItems and setSosResp, because setData reads the parsed SOS and appends
        // rows to that list.
        viewModel.setData();

    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void setUpImageSliders() {
    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void setUpViews() {
        // The map view is driven by hand here with onCreate and onResume; getMapAsync then calls
        // onMapReady once the map is available.
        binding.mapView.onCreate(null);
        binding.mapView.onResume();
        binding.mapView.getMapAsync(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // For a red alert the row dividers are drawn with the white colour resource instead of the
        // default divider.
        if (viewModel.getSosResp().getSosDetail().getAlertStatus() == Constants.SOSTypes.RED)
            dividerItemDecoration.setDrawable(GetResources.getDrawable(this, R.color.white));
        binding.detail.addItemDecoration(dividerItemDecoration);
        // The adapter is handed the view model's own list, so the rows added by setData are the
        // rows shown; row clicks go to performRecyclerClick.
        binding.detail.setAdapter(new BaseAdapter<BaseRowModel>(this, viewModel.getItems(), 0, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int viewId, int layoutId, int viewType) {
                performRecyclerClick(position, viewId, layoutId, viewType);
            }
        }));

    }

    private void performRecyclerClick(int position, int viewId, int layoutId, int viewType) {
        // Only key-value rows react to a click; the row's value (phone, email or address text)
        // goes to startContactInfo. The cast relies on rows with this layout being KeyValueModel
        // instances.
        if (layoutId == R.layout.row_key_value)
            alertDialogAndIntents.startContactInfo(this, ((KeyValueModel) viewModel.getItems().get(position)).getValue(), validation);
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    protected void cancelCalls() {
    }

    @Override
    public void closeActivity() {
        // When opened from a notification there may be nothing to go back to, so the main screen
        // is started and finishAffinity closes this task's stack; otherwise the screen just
        // finishes.
        if (viewModel.isFromNotification()) {
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack: {
                closeActivity();
                break;
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Mark the sender's location and move the camera there; hide the map if it is unknown.
        Double latitude = Validation.isStringEmpty(viewModel.getSosResp().getSosDetail().getLat()) ? 0d : Double.parseDouble(viewModel.getSosResp().getSosDetail().getLat());
        Double longitude =Validation.isStringEmpty(viewModel.getSosResp().getSosDetail().getLng())?0d:Double.parseDouble(viewModel.getSosResp().getSosDetail().getLng());
        // An empty latitude or longitude becomes 0, and a zero on either axis hides the map with
        // no marker. Example: lat "18.52" with lng "" gives longitude 0, so the map is hidden.
        if (latitude == 0d || longitude == 0d) {
            binding.mapView.setVisibility(View.GONE);
            return;
        }

        try {
            googleMap.getUiSettings().setMapToolbarEnabled(false);


            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            MarkerOptions markerOptions = new MarkerOptions();
            LatLng placeLoc = new LatLng(latitude, longitude);
            markerOptions.position(placeLoc);
            builder.include(markerOptions.getPosition());
            // Centres the camera on the sender at zoom 15.5, tilted 25 degrees and facing north.
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition.Builder().target(placeLoc).zoom(15.5f).bearing(0).tilt(25).build()));

            googleMap.addMarker(markerOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
