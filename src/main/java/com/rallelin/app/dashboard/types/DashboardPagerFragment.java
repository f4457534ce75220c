/*
 * A fragment that shows dashboard groups in a ViewPager, with start and end arrows for paging.
 * getMenuBinding gets a view model scoped to this fragment, inflates the layout, animates and
 * wires the arrows, and starts a background load of the groups. When the load finishes, the pager
 * adapter is built from the child fragment manager, the page code argument and the loaded groups.
 * The view model's updateIconVisibility is called for page 0 after loading and again on every page
 * selection, including one caused by an arrow click.
 */
package com.rallelin.app.dashboard.types;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rallelin.app.R;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.dashboard.BaseDashboardFragment;
import com.rallelin.app.dashboard.DashboardPagerAdapter;
import com.rallelin.app.dashboard.models.DashboardPagerVM;
import com.rallelin.app.databinding.FragmentDashboardPagerBinding;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.Validation;

public class DashboardPagerFragment extends BaseDashboardFragment {

    /**
     * Argument key for the page code passed to DashboardPagerAdapter; getArguments() is read
     * without a check in onPostExecute, so the fragment needs arguments when the load finishes.
     */
    public static final String EXTRA_DASHBOARD_PAGE_CODE = "page_dashboard_code";

    private DashboardPagerVM viewModel;
    private FragmentDashboardPagerBinding binding;

    @Override
    protected View getMenuBinding(LayoutInflater inflater, ViewGroup container) {
        // ViewModelProviders.of(this) ties the view model to this fragment, so the same fragment
        // gets the same instance back across configuration changes.
        viewModel = ViewModelProviders.of(this).get(DashboardPagerVM.class);
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_pager, container, false);
        binding.setViewModel(viewModel);
        // One Animation object drives both arrows, so they move in step.
        Animation animationLtr = AnimationUtils.loadAnimation(getContext(), R.anim.arrow_animation_ltr);
        binding.start.startAnimation(animationLtr);
        binding.end.startAnimation(animationLtr);
        // The fragment itself handles the arrow clicks; onClick dispatches on the view id.
        binding.start.setOnClickListener(this);
        binding.end.setOnClickListener(this);
        // Must follow the viewModel assignment, since the background task calls it.
        setViewPager();
        binding.dashboardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Also runs after an arrow click, because setCurrentItem changes the selected
                // page.
                viewModel.updateIconVisibility(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        return binding.getRoot();
    }

    /**
     * The groups are loaded off the main thread; the adapter is attached only in onPostExecute,
     * once the groups exist, and only while the fragment is still attached.
     */
    private void setViewPager() {
        new DbCall() {
            @Override
            protected Void doInBackground(Void... params) {

                // Runs on a background thread and fills the groups that onPostExecute reads.
                viewModel.setGroupList();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // A screen left while the groups loaded has no child fragment manager to use.
                if (!isAdded())
                    return;
                binding.dashboardPager.setAdapter(
                        new DashboardPagerAdapter(
                                getChildFragmentManager(),
                                getArguments().getString(EXTRA_DASHBOARD_PAGE_CODE),
                                viewModel.getGroups()
                        )
                );
                // ViewPager does not report the initial page as selected when the adapter is set,
                // so page 0's arrow visibility is applied here.
                viewModel.updateIconVisibility(0);
            }
        }.execute();
    }

    /**
     * No menu items to build; the pages come from the adapter.
     */
    @Override
    protected void setUpMenuItems() {

    }

    /**
     * Same title rule as the other dashboards: a non-empty "title" argument, otherwise the
     * application title.
     */
    @Override
    public void setToolbar() {
        if (fragmentAction != null) {
            fragmentAction.setTitleAndToolbar(
                    (getArguments() != null && !Validation.isStringEmpty(getArguments().getString("title")))
                            ? getArguments().getString("title")
                            : AppConfigWrapper.getInstance().getApplicationTitle(),
                    false, false, false, null, false, false, false, false, false, false, false,
                    false, false, false, null, true, true, null, null,
                    0, false
            );
        }
    }

    @Override
    protected void permissionsResult(int reqCode) {

    }

    @Override
    public void search(String query) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                int item = binding.dashboardPager.getCurrentItem();
                // Goes back one page unless already on the first; at item 0 nothing changes.
                if (item > 0) {
                    binding.dashboardPager.setCurrentItem(--item);
                }
                break;
            case R.id.end:
                item = binding.dashboardPager.getCurrentItem();
                // Goes forward unless already on the last group: with 3 groups, item 2 stays put.
                if (item < viewModel.getGroups().size() - 1) {
                    binding.dashboardPager.setCurrentItem(++item);
                }
                break;
        }
    }
}
