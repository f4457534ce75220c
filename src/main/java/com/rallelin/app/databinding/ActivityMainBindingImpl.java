/*
 * Binds the main activity layout to a MainActivityModel. The constructor maps the inflated view
 * tree into a ten-slot array, keeps the bound views and four included layout bindings, and then
 * marks everything dirty. Setters and observed-field callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose input bits are set. Each included binding is invalidated, checked for
 * pending work, given the lifecycle owner and rebound together with this one, so parent and
 * children stay in step.
 */
package com.rallelin.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.example.user.customwidgets.CustomButton;
import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.SkeletonBottomBarModel;
import com.rallelin.app.main.models.MainActivityModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Describes the four layouts included inside the view in slot 1, whose bindings mapBindings
     * places in slots 5 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by id rather than by binding tag to their slots, so contentFrame
     * ends up in slot 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // image_slider is included twice, so it gets two separate slots, 6 and 7, and therefore
        // two independent ImageSliderBinding objects.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout_new", "image_slider", "image_slider", "layout_skeleton_bottombar"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.toolbar_layout_new, R.layout.image_slider, R.layout.image_slider,
                R.layout.layout_skeleton_bottombar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 9);
    }
    /**
     * Holds the four included layouts and has no bound values of its own.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Its visibility follows the model's overlapView flag.
     */
    @NonNull
    private final View mboundView2;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into an array of 10. The slot indices read in the private
        // constructor must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching slots 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.rallelin.app.databinding.LayoutSkeletonBottombarBinding) bindings[8]
            , (com.rallelin.app.databinding.ImageSliderBinding) bindings[7]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[4]
            , (DrawerLayout) bindings[0]
            , (com.rallelin.app.databinding.ToolbarLayoutNewBinding) bindings[5]
            , (CustomButton) bindings[3]
            , (com.rallelin.app.databinding.ImageSliderBinding) bindings[6]
            );
        // The tag of each bound view is cleared once the view has been taken from the array.
        this.drawerFragment.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        // Links the root view to this binding so that a later bind on the same root can find it.
        setRootTag(root);
        // Ending the constructor with a full invalidation makes the first executeBindings pass
        // fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Bit 0x80 is included in every mask
                // tested in executeBindings, so on its own it forces all values to be recomputed.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, because their flags are separate from this binding's
        // flags.
        included.invalidateAll();
        topSlider.invalidateAll();
        bottomSlider.invalidateAll();
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then each included binding, so
            // pending work anywhere in the tree reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        if (topSlider.hasPendingBindings()) {
            return true;
        }
        if (bottomSlider.hasPendingBindings()) {
            return true;
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // 146 is the only variable id this layout accepts. Any other id leaves the binding
          // unchanged and returns false.
          if (146 == variableId) {
            setMainActivityModel((MainActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivityModel(@Nullable MainActivityModel MainActivityModel) {
        // Moves the listener in slot 5 from the previous model to the new one, or drops it when
        // the value is null, so that later notifications reach onFieldChange.
        updateRegistration(5, MainActivityModel);
        this.mMainActivityModel = MainActivityModel;
        synchronized(this) {
            // Bit 0x20 is in every mask tested in executeBindings, so a new model recomputes every
            // model-derived view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
        topSlider.setLifecycleOwner(lifecycleOwner);
        bottomSlider.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Returning true means a rebind is needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopSlider((com.rallelin.app.databinding.ImageSliderBinding) object, fieldId);
            case 1 :
                return onChangeIncluded((com.rallelin.app.databinding.ToolbarLayoutNewBinding) object, fieldId);
            case 2 :
                return onChangeMainActivityModelOverlapView((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBottomSlider((com.rallelin.app.databinding.ImageSliderBinding) object, fieldId);
            case 4 :
                return onChangeBottomNav((com.rallelin.app.databinding.LayoutSkeletonBottombarBinding) object, fieldId);
            case 5 :
                return onChangeMainActivityModel((MainActivityModel) object, fieldId);
            case 6 :
                return onChangeMainActivityModelSkeletonBottomBarModel((SkeletonBottomBarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopSlider(com.rallelin.app.databinding.ImageSliderBinding TopSlider, int fieldId) {
        // Only fieldId 0 from the top slider is acted on. Any other field id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.rallelin.app.databinding.ToolbarLayoutNewBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the 0xa4 and 0xe4 masks contain, so only the overlay view's visibility
     * is recomputed.
     */
    private boolean onChangeMainActivityModelOverlapView(ObservableBoolean MainActivityModelOverlapView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSlider(com.rallelin.app.databinding.ImageSliderBinding BottomSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNav(com.rallelin.app.databinding.LayoutSkeletonBottombarBinding BottomNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change notification sets the same 0x20 bit that replacing the model sets.
     */
    private boolean onChangeMainActivityModel(MainActivityModel MainActivityModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which only the 0xe0 masks contain, so only the bottom bar model and its
     * visibility are refreshed.
     */
    private boolean onChangeMainActivityModelSkeletonBottomBarModel(SkeletonBottomBarModel MainActivityModelSkeletonBottomBarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being updated therefore sets fresh bits for another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: false flags, no observable and a hidden
        // bottom bar.
        int mainActivityModelShowSkeletonBottomBar = 0;
        int mainActivityModelDrawerTransparentColor = 0;
        boolean mainActivityModelIsDrawerTransparent = false;
        boolean mainActivityModelIsShowRefresh = false;
        MainActivityModel mainActivityModel = mMainActivityModel;
        ObservableBoolean mainActivityModelOverlapView = null;
        boolean mainActivityModelSkeletonBottomBarModelNotNull = false;
        SkeletonBottomBarModel mainActivityModelSkeletonBottomBarModel = null;
        boolean mainActivityModelOverlapViewGet = false;

        // 0xe4 is the union of the masks below (0x80, 0x40, 0x20, 0x4), so the model is not read
        // at all when none of them is dirty.
        if ((dirtyFlags & 0xe4L) != 0) {
            if ((dirtyFlags & 0xa4L) != 0) {
                if (mainActivityModel != null) {
                    // read mainActivityModel.overlapView
                    mainActivityModelOverlapView = mainActivityModel.getOverlapView();
                }
                // Re-registers slot 2 on whatever ObservableBoolean the current model returns.
                // With a null model it registers null, so an old model's observable stops driving
                // this view.
                updateRegistration(2, mainActivityModelOverlapView);

                if (mainActivityModelOverlapView != null) {
                    // read mainActivityModel.overlapView.get()
                    mainActivityModelOverlapViewGet = mainActivityModelOverlapView.get();
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (mainActivityModel != null) {
                    // These two getters are not observed, so they are re-read only on a new model
                    // or a full invalidation (mask 0xa0).
                    mainActivityModelIsDrawerTransparent = mainActivityModel.isDrawerTransparent();
                    mainActivityModelIsShowRefresh = mainActivityModel.isShowRefresh();
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(mainActivityModelIsDrawerTransparent) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read mainActivityModel.drawerTransparent ? @color/blackTrans : @color/white
                mainActivityModelDrawerTransparentColor = getColorFromResource(this.drawerFragment,
                        mainActivityModelIsDrawerTransparent ? R.color.blackTrans : R.color.white);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (mainActivityModel != null) {
                    // read mainActivityModel.skeletonBottomBarModel
                    mainActivityModelSkeletonBottomBarModel = mainActivityModel.getSkeletonBottomBarModel();
                }
                // Observes the bottom bar model in slot 6, so changes to it set 0x40.
                updateRegistration(6, mainActivityModelSkeletonBottomBarModel);
                // read mainActivityModel.skeletonBottomBarModel != null
                mainActivityModelSkeletonBottomBarModelNotNull = (mainActivityModelSkeletonBottomBarModel) != (null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(mainActivityModelSkeletonBottomBarModelNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read mainActivityModel.skeletonBottomBarModel != null ? 0 : 8
                mainActivityModelShowSkeletonBottomBar = mainActivityModelSkeletonBottomBarModelNotNull ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The bottom bar binding receives the model even when it is null, and its root is
            // hidden in that case.
            this.bottomNav.setSkeletonBottomBarModel(mainActivityModelSkeletonBottomBarModel);
            this.bottomNav.getRoot().setVisibility(mainActivityModelShowSkeletonBottomBar);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The resolved color is turned into a drawable before it is set as the drawer
            // fragment's background.
            ViewBindingAdapter.setBackground(this.drawerFragment,
                    CustomBindingAdapter.convertColorToDrawable(mainActivityModelDrawerTransparentColor));
            CustomBindingAdapter.setVisibility(this.refresh, mainActivityModelIsShowRefresh, false);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // This is the only view driven by the observed overlapView value, so it updates on the
            // 0x4 bit without needing a new model.
            CustomBindingAdapter.setVisibility(this.mboundView2, mainActivityModelOverlapViewGet, false);
        }
        // Included bindings run after this binding's own views on each pass.
        executeBindingsOn(included);
        executeBindingsOn(topSlider);
        executeBindingsOn(bottomSlider);
        executeBindingsOn(bottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topSlider
        flag 1 (0x2L): included
        flag 2 (0x4L): mainActivityModel.overlapView
        flag 3 (0x8L): bottomSlider
        flag 4 (0x10L): bottomNav
        flag 5 (0x20L): mainActivityModel
        flag 6 (0x40L): mainActivityModel.skeletonBottomBarModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): mainActivityModel.drawerTransparent ? @color/blackTrans : @color/white
        flag 9 (0x200L): mainActivityModel.drawerTransparent ? @color/blackTrans : @color/white
        flag 10 (0x400L): mainActivityModel.skeletonBottomBarModel != null ? 0 : 8
        flag 11 (0x800L): mainActivityModel.skeletonBottomBarModel != null ? 0 : 8
    flag mapping end*/
}
