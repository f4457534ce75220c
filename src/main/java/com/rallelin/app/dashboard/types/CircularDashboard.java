/*
 * A fragment that places the dashboard items as images around a CircleLayout, shows the selected
 * item's name and image in the centre, and opens the selected item when it or the centre is
 * clicked. getMenuBinding inflates the layout. setUpMenuItems then adds one child per list item,
 * so child i always matches list item i, and wires the rotation and click listeners. Starting a
 * rotation hides the centre views and clears every selected flag; finishing one marks the new
 * item, animates it and stores its position in the model. onResume restores that position and
 * onPause saves it to preferences. Intro prompts walk the children one by one, driven by
 * promptListener.
 */
package com.rallelin.app.dashboard.types;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import com.example.user.customwidgets.view.CircleImageView;
import com.example.user.customwidgets.view.CircleLayout;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.dashboard.BaseDashboardFragment;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.databinding.DashboardCircularBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.roomdb.typeconverters.TabTitleConverter;
import com.rallelin.app.util.CustomBindingAdapter;
import com.rallelin.app.util.IntroHelper;
import com.rallelin.app.util.Validation;

import javax.inject.Inject;

public class CircularDashboard extends BaseDashboardFragment implements CircleLayout.OnItemSelectedListener,
  CircleLayout.OnItemClickListener, CircleLayout.OnRotationFinishedListener,
  CircleLayout.OnRotationStartListener, CircleLayout.OnCenterClickListener {

  /**
   * Set in getMenuBinding; every other method reads it, so they all rely on that call having run
   * first.
   */
  private DashboardCircularBinding binding;
  /**
   * Created in setCircleMenu, which runs only when the list has items; with an empty list they
   * stay null.
   */
  private AlphaAnimation animationIn, animationOut;

  /**
   * Static, so the value outlives this fragment instance; the first showIntro call sets it, so the
   * intro starts only once per app run.
   */
  private static boolean isIntroStarted;
  @Inject IntroHelper introHelper;
  /**
   * Index of the child whose intro prompt is shown next; it only grows and stops at the last
   * index.
   */
  private int pos = 0;

  /**
   * IntroHelper calls this when a prompt is done, and it moves on to the next item while the
   * fragment is visible. With 4 items pos goes 0, 1, 2, 3 and then stops, because 3 is not less
   * than 4 - 1.
   */
  private IntroHelper.PromptListener promptListener = new IntroHelper.PromptListener() {
    @Override public void promptListener(int id) {
      if (isVisible()) {
        if (pos < model.getDashboardItemList().size() - 1) {
          pos++;
          showIntro();
        }
      }
    }
  };

  /**
   * introHelper must already be injected here, since this hands it the activity.
   */
  @Override protected View getMenuBinding(LayoutInflater inflater, ViewGroup container) {
    binding =
      DataBindingUtil.bind(inflater.inflate(R.layout.dashboard_circular, container, false));
    // The title starts as the application title and is replaced by the item name once
    // setSelectedImageAndTitle finds a tagged child.
    binding.setMenuTitle(AppConfigWrapper.getInstance().getApplicationTitle());
    introHelper.setActivity(getActivity());
    return binding.getRoot();
  }

  @Override protected void setUpMenuItems() {
    addCircleMenuViews();
  }

  @Override public void onResume() {
    super.onResume();
    try {
      // Restores the position kept in the model. Any exception thrown here is printed and ends the
      // block, so the centre views keep their current visibility.
      setSelectedImageAndTitle(model.getSelectedPos());
      binding.mainCircleLayout.setSelectedItem(model.getSelectedPos());
      CustomBindingAdapter.loadDashboardImages(
        ((CircleImageView) binding.mainCircleLayout.getChildAt(model.getSelectedPos())),
        (DashboardItemModel) model.getDashboardItemList().get(model.getSelectedPos()));
      // A rotation start may have left the centre views invisible, so they are shown again.
      binding.imgCentre.setVisibility(View.VISIBLE);
      binding.txtSelected.setVisibility(View.VISIBLE);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onPause() {
    super.onPause();
    try {
      if (model != null) {
        // The model null check lets onPause run before any model exists without calling into
        // preferences.
        BaseAppClass.getPreferences().saveSelection(model.getSelectedPos());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override protected void permissionsResult(int reqCode) {
  }

  @Override public void search(String query) {

  }

  /**
   * Uses the "title" argument when it is present and non-empty, otherwise the application title;
   * the remaining flags go unchanged to fragmentAction.
   */
  @Override public void setToolbar() {
    if (fragmentAction != null) {
      fragmentAction.setTitleAndToolbar(
        (getArguments() != null && !Validation.isStringEmpty(getArguments().getString("title")))
          ? getArguments().getString("title")
          : AppConfigWrapper.getInstance().getApplicationTitle(), false, false, false, null, true,
        false, false, false, false, false, false, false, false, false, null, true, true, null, null,
        0, false);
    }
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  private void addCircleMenuViews() {
    // Clearing first means a repeated call rebuilds the children instead of adding duplicates;
    // each child is tagged with its model for later lookups.
    binding.mainCircleLayout.removeAllViews();
    if (model.getDashboardItemList() != null) {
      for (DashboardItemModel dashboardItemModel : model.getDashboardItemList()) {
        CircleImageView childView = new CircleImageView(getContext());
        childView.setCustomTag(dashboardItemModel);
        CustomBindingAdapter.loadDashboardImages(childView, dashboardItemModel);
        binding.mainCircleLayout.addView(childView);
      }
      if (model.getDashboardItemList().size() > 0) {
        setCircleMenu();
      }
    }
  }

  private void setCircleMenu() {
    animationIn = new AlphaAnimation(0.0f, 1.0f);
    animationOut = new AlphaAnimation(1.0f, 0.0f);
    animationIn.setDuration(300);
    animationOut.setDuration(300);
    binding.mainCircleLayout.setOnItemSelectedListener(this);
    binding.mainCircleLayout.setOnItemClickListener(this);
    binding.mainCircleLayout.setOnRotationFinishedListener(this);
    binding.mainCircleLayout.setOnRotationStartListener(this);
    binding.mainCircleLayout.setOnCenterClickListener(this);
    // Starts on index 0; onResume later applies the position stored in the model.
    setSelectedImageAndTitle(0);
    // The first intro prompt waits 1000 ms; new Handler() posts to the looper of the thread that
    // creates it.
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        showIntro();
      }
    }, 1000);
  }

  /**
   * Shows the intro prompt for the child at pos; the first item's prompt is shown only while the
   * static flag is still false, and later items follow through the prompt listener.
   */
  public void showIntro() {
    // This runs for the first prompt of the app run (flag still false) or for any later prompt in
    // a chain (pos above 0). A second instance starting at pos 0 after the flag is set takes the
    // else branch and shows nothing.
    if (!isIntroStarted || pos > 0) {
      CircleImageView view = (CircleImageView) binding.mainCircleLayout.getChildAt(pos);
      // A child without a tag gets no prompt, but the flag is still set.
      if (view.getCustomTag() != null) {
        DashboardItemModel dashboardItemModel = (DashboardItemModel) view.getCustomTag();
        introHelper.openMenuEffect(dashboardItemModel.getId(), view, dashboardItemModel.getName(),
          "Lorem ipsum dolor sit amet, consectetur adipiscing elit.\n", promptListener);
      }
      isIntroStarted = true;
    } else {
      isIntroStarted = true;
    }
  }

  @Override public void onItemSelected(View view, String name) {

  }

  /**
   * The clicked view is not used; the click opens the layout's currently selected item, just as a
   * centre click does.
   */
  @Override public void onItemClick(View view, String name) {
    onCenterClick();
  }

  /**
   * The pos parameter shadows the intro index field; here it is the index the rotation stopped on.
   */
  @Override public void onRotationFinished(View view, String name, int pos) {
    setTextVisible();
    // Scales from 0 to full size around the view's centre (0.5, 0.5 relative to itself); the
    // overshoot briefly passes full size before settling.
    ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
      Animation.RELATIVE_TO_SELF,
      0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animation.setDuration(300);
    animation.setInterpolator(new OvershootInterpolator());
    view.startAnimation(animation);
    setSelectedImageAndTitle(pos);
    // Stores the layout's own selected position, not the pos argument.
    model.setSelectedPos(binding.mainCircleLayout.getSelectedItemPosition());
  }

  private void setSelectedImageAndTitle(int pos) {
    // Positions past the last child are ignored: with 3 children, pos 3 does nothing. Negative
    // values are not checked here.
    if (binding.mainCircleLayout.getChildCount() > pos) {
      CircleImageView imageView = (CircleImageView) binding.mainCircleLayout.getChildAt(pos);
      if (imageView.getCustomTag() instanceof DashboardItemModel) {
        binding.setMenuTitle(((DashboardItemModel) imageView.getCustomTag()).getName());
      }
      // Flags are set before the image reload so the loader sees the new selected state.
      setSelection(pos);
      CustomBindingAdapter.loadDashboardImages(imageView,
        (DashboardItemModel) model.getDashboardItemList().get(pos));
    }
  }

  /**
   * Afterwards exactly one item is flagged selected; pos must be a valid list index or get throws.
   */
  public void setSelection(int pos) {
    for (int i = 0; i < model.getDashboardItemList().size(); i++) {
      model.getDashboardItemList().get(i).setSelected(false);
    }
    model.getDashboardItemList().get(pos).setSelected(true);
  }

  /**
   * on dashboard item click
   */
  @Override public void onCenterClick() {
    // Reads the layout's selected child; nothing happens unless its tag is a DashboardItemModel.
    CircleImageView view = (CircleImageView) binding.mainCircleLayout.getSelectedItem();
    if (view.getCustomTag() instanceof DashboardItemModel) {
      // This local shadows the fragment's model field, which is why the position below is stored
      // through this.model.
      DashboardItemModel model = (DashboardItemModel) view.getCustomTag();
      Bundle bundle = new Bundle();
      bundle.putString("title", model.getName());
      // Tab titles are flattened into one string by TabTitleConverter so they fit in the bundle.
      bundle.putString("tabTitles", TabTitleConverter.someObjectListToString(model.getTabTitles()));
      bundle.putString("url", model.getWebURL());
      /*Analytics*/
      EventHelper.setCategory(model.getMenuCategory());
      onDashboardItemClick(model.getModule(), bundle, model.getId(), model.getCode(),
        model.getRedirectionType(), model.getRedirectionId());
      // Remembering the position lets onResume restore it when the user comes back.
      this.model.setSelectedPos(binding.mainCircleLayout.getSelectedItemPosition());
      setTextVisible();
    }
  }

  /**
   * Clears the selected flag on every item and redraws each image, which relies on child i
   * matching list item i.
   */
  @Override public void onRotationStart() {
    setTextGone();
    for (int i = 0; i < binding.mainCircleLayout.getChildCount(); i++) {
      CircleImageView imageView = (CircleImageView) binding.mainCircleLayout.getChildAt(i);
      ((DashboardItemModel) model.getDashboardItemList().get(i)).setSelected(false);
      CustomBindingAdapter.loadDashboardImages(imageView,
        (DashboardItemModel) model.getDashboardItemList().get(i));
    }
  }

  private void setTextGone() {
    // Cancels any fade-in still running before the fade-out starts.
    binding.imgCentre.clearAnimation();
    binding.txtSelected.clearAnimation();
    binding.imgCentre.startAnimation(animationOut);
    binding.txtSelected.startAnimation(animationOut);
    // INVISIBLE keeps the views' space, so the centre layout does not shift while they are hidden.
    binding.imgCentre.setVisibility(View.INVISIBLE);
    binding.txtSelected.setVisibility(View.INVISIBLE);
  }

  private void setTextVisible() {
    binding.imgCentre.startAnimation(animationIn);
    binding.txtSelected.startAnimation(animationIn);
    binding.imgCentre.setVisibility(View.VISIBLE);
    binding.txtSelected.setVisibility(View.VISIBLE);
  }

}
