/*
 * Keeps the two arrow images of a view pager screen shown or gone to match the view model's
 * showNext and showPrev observable booleans. mapBindings gathers the layout's views into an array.
 * Index 0 is the root, 1 and 2 are the arrow images and 3 is the pager, and the constructor hands
 * these to the superclass. setViewModel and the observable callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later swaps those bits out under the lock, re-registers
 * listeners on whatever observables the current view model holds, and pushes the two booleans to
 * the arrows.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.DashboardPagerVM;
import com.rallelin.app.util.CustomBindingAdapter;

/**
 * Binds the views of fragment_dashboard_pager from its variable; see the flag mapping at the end.
 */
public class FragmentDashboardPagerBindingImpl extends FragmentDashboardPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager is found by id, not by a binding tag, and takes the last slot. The count of 4
    // passed to mapBindings sizes the array for indices 0 to 3.
    sViewsWithIds.put(R.id.dashboardPager, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentDashboardPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDashboardPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count of 2 reserves listener slots 0 and 1, which executeBindings fills
      // with showNext and showPrev through updateRegistration.
      super(bindingComponent, root, 2
          , (ViewPager) bindings[3]
          , (ImageView) bindings[2]
          , (ImageView) bindings[1]
      );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      // Clearing the tags removes the markers the layout used to locate these views, so they hold
      // no stale binding tag afterwards.
      this.mboundView0.setTag(null);
      this.start.setTag(null);
      this.end.setTag(null);
      setRootTag(root);
      // The first rebind must evaluate every expression, so all pending work is marked before any
      // view model is set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone is enough to refresh both arrows, because it lies inside both masks used
        // in executeBindings: 0xd (0x1, 0x4, 0x8) and 0xe (0x2, 0x4, 0x8).
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether a single observable change or a full invalidate, counts as pending
      // until executeBindings clears the field.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 115: viewModel variable id
    if (115 == variableId) {
      setViewModel((DashboardPagerVM) variable);
    }
    else {
      // Unknown ids leave the binding untouched and report false, so the caller can tell the
      // variable does not belong to this layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DashboardPagerVM ViewModel) {
    // The view model itself is not registered as an observable; only its two fields are, and that
    // happens in executeBindings once the new model's fields are read.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 is inside both 0xd and 0xe, so a new view model re-reads and rebinds both
        // arrows.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for showNext and 1 for showPrev. Any
    // other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowNext((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelShowPrev((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowNext(ObservableBoolean ViewModelShowNext, int fieldId) {
    // An ObservableBoolean announces a set through notifyChange, which arrives here with fieldId
    // 0. Other ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowPrev(ObservableBoolean ViewModelShowPrev, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset in one locked step. A change arriving during the pass then
      // sets fresh bits and schedules another rebind instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    DashboardPagerVM viewModel = mViewModel;
    // viewModel.showNext
    ObservableBoolean viewModelShowNext = null;
    // viewModel.showNext.get()
    boolean viewModelShowNextGet = false;
    // viewModel.showPrev
    ObservableBoolean viewModelShowPrev = null;
    // viewModel.showPrev.get()
    boolean viewModelShowPrevGet = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // If only showPrev changed (dirty 0x2), 0x2 & 0xd is 0 and this block is skipped, so
        // showNext is neither re-read nor re-registered.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNext
                    viewModelShowNext = viewModel.showNext;
                }
                // Passing null here, when the view model or its field is null, drops the listener
                // left on the previous showNext.
                updateRegistration(0, viewModelShowNext);


                // A missing observable leaves the value false, which the adapter call below
                // receives as "hidden".
                if (viewModelShowNext != null) {
                    // read viewModel.showNext.get()
                    viewModelShowNextGet = viewModelShowNext.get();
                }
        }
        // This mirrors the showNext block with mask 0xe. A lone showNext change (0x1) gives 0x1 &
        // 0xe = 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPrev
                    viewModelShowPrev = viewModel.showPrev;
                }
                updateRegistration(1, viewModelShowPrev);


                if (viewModelShowPrev != null) {
                    // read viewModel.showPrev.get()
                    viewModelShowPrevGet = viewModelShowPrev.get();
                }
        }
    }
    // The arrows are gone, not invisible, at either end of the pager.
    if ((dirtyFlags & 0xdL) != 0) {

        CustomBindingAdapter.setVisibility(this.end, viewModelShowNextGet, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        CustomBindingAdapter.setVisibility(this.start, viewModelShowPrevGet, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showNext
      flag 1 (0x2L): viewModel.showPrev
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
