/*
 * Shows dashboard menu items in a two-column grid above a horizontally looping event slider, and
 * walks the user through intro prompts for those items. getMenuBinding inflates the layout, sets
 * up the grid and schedules the first prompt one second later. setUpMenuItems then fills the grid
 * and starts a background load of slider events; the slider and its auto-scroll are wired when
 * that load returns. The shared pos counter moves the prompts across grid positions first and then
 * into the children of the activity's startOption group, one step each time the prompt listener
 * reports Next. introHandler holds the pending first prompt and is cleared on pause; sliderHandler
 * holds the scroll loop and is cleared when the view is destroyed.
 */
package com.rallelin.app.dashboard.types;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.dashboard.BaseDashboardFragment;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.databinding.DashboardSliderBottombarBinding;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.IntroHelper;
import com.rallelin.app.util.Validation;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.List;

import javax.inject.Inject;

public class SliderBottombarDashboard extends BaseDashboardFragment {

    private DashboardSliderBottombarBinding binding;
    private InfiniteScrollAdapter infiniteAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Index of the item whose prompt is showing: 0 to size-1 are grid positions, and higher values
     * pick startOption child pos - size.
     */
    private int pos = 0;
    private Handler introHandler = new Handler();
    private Handler sliderHandler = new Handler();
    /**
     * Static, so the flag outlives this fragment instance; once it is true, showIntro opens
     * nothing for pos 0.
     */
    public static boolean isIntroStarted = false;
    @Inject
    IntroHelper introHelper;
    private IntroHelper.PromptListener promptListener = new IntroHelper.PromptListener() {
        @Override
        public void promptListener(int id) {

            if (id == R.id.txtNext) {
                // Next presses that arrive while the fragment is hidden or detached are ignored.
                if (!isVisible())
                    return;
                // Example with 4 grid items: pos 0..2 steps to grid positions 1..3, then pos 3..8
                // steps to startOption children 0..5, and the walk stops at pos 9.
                if (pos < model.getDashboardItemList().size() - 1) {
                    pos++;
                    // findViewByPosition returns null for a row that is not laid out; showIntro
                    // then opens nothing, so no further Next arrives and the walk ends there.
                    View ViewResult = gridLayoutManager.findViewByPosition(pos);
                    showIntro(ViewResult);
                } else if (pos < model.getDashboardItemList().size() + 5) {
                    ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(R.id.startOption);
                    if (viewGroup != null) {
                        pos++;
                        // getChildAt returns null past the last child, which showIntro skips.
                        showIntro(viewGroup.getChildAt(pos - model.getDashboardItemList().size()));
                    }
                }
            } else if (id == R.id.txtSkip) {
                // Skip records every grid item id and every tagged startOption child as shown, not
                // just the items still ahead of pos.
                for (int i = 0; i < model.getDashboardItemList().size(); i++) {
                    BaseAppClass.getPreferences().saveIntroShown(model.getDashboardItemList().get(i).getId());
                }
                ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(R.id.startOption);
                if (viewGroup != null) {
                    for (int i = 0; i < viewGroup.getChildCount(); i++)
                        if (viewGroup.getChildAt(i).getTag() != null)
                            BaseAppClass.getPreferences().saveIntroShown(((DashboardItemModel) viewGroup.getChildAt(i).getTag()).getId());
                }

            }
        }
    };

    @Override
    protected View getMenuBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_slider_bottombar, container, false);
        introHelper.setActivity(getActivity());


        // Two columns; the lookup gives spannedView items both spans, so each one fills a full
        // row.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the LiveData value directly, so it must already hold this position
                // whenever the grid lays out.
                if (model.getDashboardItemLiveData().getValue().get(position).spannedView()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.setDashboardViewModel(model);
        // The one-second delay gives the recycler time to lay out rows, so that
        // findViewByPosition(0) can return a view on the first run.
        introHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View viewResult = gridLayoutManager.findViewByPosition(pos);
                showIntro(viewResult);
            }
        }, 1000);

        return binding.getRoot();
    }

    @Override
    protected void setUpMenuItems() {
        setDashboardRecycler(binding.recyclerView, R.layout.cell_grid_slider_dashboard, null);
        setEventSlider();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != introHandler) {
            // Cancels only a prompt that has not yet opened; the slider loop keeps running while
            // the fragment is paused.
            introHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        // The scroll runnable reads binding.eventSlider, so it is stopped before the view
        // hierarchy goes away.
        sliderHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void search(String query) {
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void setToolbar() {
        // The title comes from the "title" argument when it is non-empty, otherwise from the
        // app-wide configured title.
        if (null != fragmentAction)
            fragmentAction.setTitleAndToolbar(getArguments() != null && !Validation.isStringEmpty(getArguments().getString("title")) ? getArguments().getString("title") : AppConfigWrapper.getInstance().getApplicationTitle(), false, false, false
                    , null, false, false, false, false, false, false, false, false, false, false, null, false, false, null, null, 0, true);
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }


    private void setEventSlider() {
        // loadSliderEvents runs in doInBackground, and the slider views are touched only in
        // onPostExecute.
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                model.loadSliderEvents();
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // A null or empty event list leaves the slider with no adapter and no scrolling.
                if (AppConstant.isListNotEmpty(model.getEvents())) {
                    BaseAdapter eventSliderAdapter = new BaseAdapter(getContext(), model.getEvents(), 0, new OnRecyclerClick() {
                        @Override
                        public void onClick(int position, int type, int response, int matchType) {
                            // Positions from the infinite adapter are virtual, so getRealPosition
                            // maps them back to an index in model.getEvents().
                            startActivity(EventDetailActivity.eventDetailIntent(getActivity(), model.getEvents().get(infiniteAdapter.getRealPosition(position)).getId(), getArguments().getString("module_id")));
                        }
                    });
                    binding.eventSlider.setOrientation(DSVOrientation.HORIZONTAL);
                    binding.eventSlider.setOffscreenItems(2);
                    infiniteAdapter = InfiniteScrollAdapter.wrap(eventSliderAdapter);
                    binding.eventSlider.setItemTransitionTimeMillis(400);
                    // Because the minimum and maximum scale are both 0.9, every card is drawn at
                    // 90%, anchored at bottom centre, whatever its distance from the middle.
                    binding.eventSlider.setItemTransformer(new ScaleTransformer.Builder()
                            .setMaxScale(0.9f)
                            .setMinScale(0.9f)
                            .setPivotX(Pivot.X.CENTER)
                            .setPivotY(Pivot.Y.BOTTOM)
                            .build());
                    binding.eventSlider.setAdapter(infiniteAdapter);
                    // With a single event there is nothing to scroll to, so no loop is started.
                    if (model.getEvents() != null && model.getEvents().size() > 1) {
                        autoScroll(infiniteAdapter);
                    }
                }
            }
        }.execute();
    }

    /**
     * Moves the slider one card forward every 5 seconds, starting 100 ms after the call. The
     * handler is not cleared by onPause; a new call or onDestroyView drops the running loop.
     */
    public void autoScroll(InfiniteScrollAdapter infiniteScrollAdapter) {
        sliderHandler.removeCallbacksAndMessages(null);
        sliderHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                // Targets the card after the current one; if that index goes past the adapter's
                // item count, it returns to the adapter's initial position instead.
                int postion = ((DiscreteScrollLayoutManager) binding.eventSlider.getLayoutManager()).getCurrentPosition() + 1;
                if (postion > binding.eventSlider.getAdapter().getItemCount())
                    count = infiniteScrollAdapter.getInitialPosition();
                else
                    count = postion;
                binding.eventSlider.smoothScrollToPosition(count);
                // Reposts itself, so the loop continues until sliderHandler is cleared.
                sliderHandler.postDelayed(this, 5000);
            }
        }, 100);
    }

    /**
     * Opens a prompt for a tagged, non-null view: the first item's prompt only while the flag is
     * still down, once per app run or after onboarding is reset, and later items through the
     * prompt listener.
     */
    public void showIntro(View cardIntro) {
        // pos > 0 lets prompts driven by the listener through after the flag is set; the first
        // item's prompt needs the flag still false.
        if (!isIntroStarted || pos > 0) {
            if (cardIntro != null && cardIntro.getTag() != null) {
                DashboardItemModel model = (DashboardItemModel) cardIntro.getTag();
                introHelper.openMenuEffect(model.getId(),
                        cardIntro, model.getName(),
                        getIntroDetail(model),
                        promptListener);
            }
            // The flag is set even when the view is null or untagged, so a missed first prompt is
            // not retried.
            isIntroStarted = true;
        } else {
            isIntroStarted = true;
        }
    }


    public String getIntroDetail(DashboardItemModel model) {

        // Module 7 gives the event message, module 5 the directory message, and code "ABOUT" the
        // support message, with the module checks taking precedence; any other item, or a failing
        // getString, yields "".
        String introstring = "";
        try {
            if (model.getModule() == 7) {
                introstring = getString(R.string.eventIntroMsg);
            } else if (model.getModule() == 5) {
                introstring = getString(R.string.edirectoryIntroMsg);
            } else if ("ABOUT".equals(model.getCode())) {
                introstring = getString(R.string.supportIntroMsg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return introstring;
    }

}
