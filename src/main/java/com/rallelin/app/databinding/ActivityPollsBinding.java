/*
 * An abstract binding for the polls layout. It keeps final references to the next button, the ok
 * text, the frame, the block image, the bottom bar, the time-up layout, the timer and finish-label
 * texts, the non-swipeable view pager and the root layout. It also holds the included toolbar
 * binding and a bindable QuizActivityModel. A concrete subclass supplies setQuizActivityModel. The
 * static inflate and bind methods obtain that subclass through DataBindingUtil using
 * R.layout.activity_polls, with the default component when none is passed.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.example.user.customwidgets.viewpager.NonSwipeableViewPager;
import com.rallelin.app.R;
import com.rallelin.app.quizandpols.model.QuizActivityModel;

public abstract class ActivityPollsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgBlock;

  @NonNull
  public final LinearLayout qaBottom;

  @NonNull
  public final LinearLayout timesUpLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CustomTextView txtFinishLabel;

  @NonNull
  public final CustomTextView txtTimer;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final LinearLayout viewPollaActivity;

  /**
   * Assigned by the concrete setter, and read back through getQuizActivityModel. It stays null
   * until a model is set.
   */
  @Bindable
  protected QuizActivityModel mQuizActivityModel;

  /**
   * Every view reference is fixed at construction. Only the model can change afterwards.
   */
  protected ActivityPollsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnNext, CustomTextView btnOk, FrameLayout frame, ImageView imgBlock,
      LinearLayout qaBottom, LinearLayout timesUpLayout, ToolbarLayoutBinding toolbar,
      CustomTextView txtFinishLabel, CustomTextView txtTimer, NonSwipeableViewPager viewPager,
      LinearLayout viewPollaActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.frame = frame;
    this.imgBlock = imgBlock;
    this.qaBottom = qaBottom;
    this.timesUpLayout = timesUpLayout;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this binding once the field has been assigned.
    setContainedBinding(this.toolbar);
    this.txtFinishLabel = txtFinishLabel;
    this.txtTimer = txtTimer;
    this.viewPager = viewPager;
    this.viewPollaActivity = viewPollaActivity;
  }

  /**
   * The implementation is expected to register the model and schedule a rebind so the views follow
   * it.
   */
  public abstract void setQuizActivityModel(@Nullable QuizActivityModel quizActivityModel);

  @Nullable
  public QuizActivityModel getQuizActivityModel() {
    return mQuizActivityModel;
  }

  @NonNull
  public static ActivityPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPollsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_polls, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPollsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent view, so it inflates unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and without attaching, leaving placement of the root to the
    // caller.
    return (ActivityPollsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_polls, null, false, component);
  }

  public static ActivityPollsBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPollsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from activity_polls.
    return (ActivityPollsBinding)bind(component, view, R.layout.activity_polls);
  }
}
