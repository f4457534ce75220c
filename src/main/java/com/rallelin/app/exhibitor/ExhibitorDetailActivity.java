/*
 * Shows one exhibitor passed in through the intent. setUp must have run before
 * setupModelAndBinding and setupToolBar, because both dereference the exhibitor read there. The
 * image pager and the binding's currentPos are kept in step by a page listener, and every click
 * arrives in onClick: the back icon closes the screen with a transition, and any other click opens
 * the full screen slider at the page now shown.
 */
package com.rallelin.app.exhibitor;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.databinding.ActivityExhibitorDetailBinding;
import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;
import com.rallelin.app.imageslider.view.ImagePagerAdapter;
import com.rallelin.app.util.AlertDialogAndIntents;

/**
 * One exhibitor: name, description, booth mark and image gallery. The exhibitor comes as the
 * Parcelable extra "data"; a tap on an image opens the full screen slider there.
 */
public class ExhibitorDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityExhibitorDetailBinding binding;
    private ExhibitorsItem exhibitorsItem;

    @Override
    protected void setUp() {
        // Left null when the extra is missing, and the later getName and getImages calls would
        // then throw.
        exhibitorsItem = getIntent().getParcelableExtra("data");
    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exhibitor_detail);
        binding.exhibitorDetail.setExhibitorsItem(exhibitorsItem);
        // Starts at 0 to match the pager's first page before any swipe.
        binding.exhibitorDetail.setCurrentPos(0);
    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.toolbar.txtTitle.setText(exhibitorsItem.getName());
    }

    @Override
    protected void setUpViews() {
        // The activity is handed to the adapter as its click listener, so taps on images end up in
        // onClick.
        binding.exhibitorDetail.exhibitionImgPager.setAdapter(new ImagePagerAdapter(exhibitorsItem.getImages(), false, this));
        binding.exhibitorDetail.exhibitionImgPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the bound position in step with swipes so the layout can show the current
                // page.
                binding.exhibitorDetail.setCurrentPos(position);
            }
        });
    }

    @Override
    protected void setUpImageSliders() {
    }

    @Override
    public void onClick(View v) {
        // Every id other than imgBack is treated as an image tap: the slider opens at the pager's
        // current item with the image list serialised by Gson.
        if (v.getId() == R.id.imgBack)
            closeActivity();
        else
            AlertDialogAndIntents.openImageSlider(this, binding.exhibitorDetail.exhibitionImgPager.getCurrentItem(), new Gson().toJson(exhibitorsItem.getImages()));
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
}
