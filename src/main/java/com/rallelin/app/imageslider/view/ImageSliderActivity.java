/*
 * Shows a list of image urls full screen in a ViewPager, starts at a given page and closes on the
 * close button. setUp reads the intent into an ImageSliderModel, setupModelAndBinding binds that
 * model to the layout, and setUpViews attaches the pager. The model and binding must therefore
 * exist before setUpViews runs. Page swipes write the new index back into the model, whose
 * bindable position feeds the layout.
 */
package com.rallelin.app.imageslider.view;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.databinding.ActivityImageSliderBinding;
import com.rallelin.app.imageslider.viewmodel.ImageSliderModel;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.Constants;

import java.util.List;

/**
 * Full screen images. The images come as a JSON array of urls in EXTRA_SLIDER_IMAGES and the
 * first one shown is EXTRA_SLIDER_POS.
 */
public class ImageSliderActivity extends BaseActivity implements View.OnClickListener {

    private ActivityImageSliderBinding binding;
    private ImageSliderModel model;

    @Override
    protected void setUp() {
        model = new ImageSliderModel();
        // If the extra is missing, Gson gets a null string and returns a null list, and the
        // adapter then shows zero pages.
        List<String> images = new Gson().fromJson(getIntent().getStringExtra(Constants.EXTRA_SLIDER_IMAGES), new TypeToken<List<String>>() {
        }.getType());
        model.setSliderImages(images);
        // Without a position in the intent, the first image is shown.
        model.setCurrentPos(getIntent().getIntExtra(Constants.EXTRA_SLIDER_POS, 0));
    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_slider);
        binding.setImageSliderModel(model);
    }

    @Override
    protected void setupToolBar() {
        binding.imgClose.setOnClickListener(this);
    }

    @Override
    protected void setUpViews() {
        // Fit-center shows whole images, and with no tap listener a tap on a page does nothing.
        binding.imageSlider.setAdapter(new ImagePagerAdapter(model.getSliderImages(), true, null));
        // This must follow setAdapter, because the pager ignores a current item set while it has
        // no adapter.
        binding.imageSlider.setCurrentItem(model.getCurrentPos());
        binding.imageSlider.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the model's position in step with the pager, so bound views update on each
                // swipe.
                model.setCurrentPos(position);
            }
        });
    }

    @Override
    protected void setUpImageSliders() {
    }

    @Override
    protected void permissionsResult(int permissionReqCode) {
    }

    @Override
    protected void closeActivity() {
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    protected void cancelCalls() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose)
            closeActivity();
    }
}
