/*
 * Binds a five-entry bottom bar to a SkeletonBottomBarModel. Each entry is a LinearLayout holding
 * an ImageView and a CustomTextView, filled from one of the model's menu0 to menu4
 * DashboardItemModel objects. Setting the model, or a change reported by the model or any menu
 * through onFieldChange, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-reads only the entries whose bits are set, and writes tag,
 * image, text colour and text into their views. Clicks on the five entry layouts all go through
 * _internalCallbackOnClick to the model's click listener.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.dashboard.models.SkeletonBottomBarModel;
import com.rallelin.app.generated.callback.OnClickListener;
import com.rallelin.app.util.CustomBindingAdapter;

/**
 * Implements OnClickListener.Listener so the five OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class LayoutSkeletonBottombarBindingImpl extends LayoutSkeletonBottombarBinding implements OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only startOption is looked up by id; it lands in bindings slot 16 and is handed to the
     * parent constructor, while slots 0 to 15 hold the views kept in the mboundView fields below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.startOption, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Entry containers are mboundView1, 4, 7, 10 and 13 for menu0 to menu4, each followed by its
     * ImageView and CustomTextView, so entry k uses views 3k+1, 3k+2 and 3k+3 (menu4, k=4, uses
     * 13, 14 and 15).
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final CustomTextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final CustomTextView mboundView15;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final CustomTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Each click callback carries the source id given at construction: mCallback27 has id 1
     * (menu0), 28 id 2 (menu1), 29 id 3 (menu2), 30 id 4 (menu3) and 31 id 5 (menu4), matching the
     * containers they are attached to in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback29;

    public LayoutSkeletonBottombarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: the 16 bound views in slots 0 to 15 plus startOption in slot
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutSkeletonBottombarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, that updateRegistration uses for the model
        // and its five menus; the cast assumes the view in slot 16 is a LinearLayout.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared after lookup; the five containers get their menu model
        // as tag later, in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 3);
        // Replaces the all-ones initial flag value with the single full-refresh bit, so the first
        // executeBindings reads every entry and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing is enough because every mask tested in
                // executeBindings includes 0x40, so this one bit makes every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 150 is accepted; any other id leaves the binding unchanged and returns
        // false. A non-null value that is not a SkeletonBottomBarModel fails the cast in the call
        // below.
        if (150 == variableId) {
            setSkeletonBottomBarModel((SkeletonBottomBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkeletonBottomBarModel(@Nullable SkeletonBottomBarModel SkeletonBottomBarModel) {
        // Slot 3 now observes the new model, so its later changes come back through onFieldChange
        // as localFieldId 3.
        updateRegistration(3, SkeletonBottomBarModel);
        this.mSkeletonBottomBarModel = SkeletonBottomBarModel;
        synchronized(this) {
            // Bit 0x8 is part of all five entry masks (0x49, 0x4a, 0x4c, 0x58, 0x68), so replacing
            // the model refreshes every entry; with a null model each menu reads as null and the
            // entries are rebound with null values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and slot n maps to dirty bit 1 << n: slot 4
        // (menu0) sets 0x10 and slot 5 (menu4) sets 0x20. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSkeletonBottomBarModelMenu1((DashboardItemModel) object, fieldId);
            case 1 :
                return onChangeSkeletonBottomBarModelMenu2((DashboardItemModel) object, fieldId);
            case 2 :
                return onChangeSkeletonBottomBarModelMenu3((DashboardItemModel) object, fieldId);
            case 3 :
                return onChangeSkeletonBottomBarModel((SkeletonBottomBarModel) object, fieldId);
            case 4 :
                return onChangeSkeletonBottomBarModelMenu0((DashboardItemModel) object, fieldId);
            case 5 :
                return onChangeSkeletonBottomBarModelMenu4((DashboardItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkeletonBottomBarModelMenu1(DashboardItemModel SkeletonBottomBarModelMenu1, int fieldId) {
        // Only fieldId 0, the data binding library's id for a change to the whole object, marks
        // the entry dirty; a notification for a single named property returns false and triggers
        // no rebind. The other four handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonBottomBarModelMenu2(DashboardItemModel SkeletonBottomBarModelMenu2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonBottomBarModelMenu3(DashboardItemModel SkeletonBottomBarModelMenu3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonBottomBarModel(SkeletonBottomBarModel SkeletonBottomBarModel, int fieldId) {
        // A whole-model change sets the same bit as setSkeletonBottomBarModel, so all five entries
        // re-read their menus.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonBottomBarModelMenu0(DashboardItemModel SkeletonBottomBarModelMenu0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonBottomBarModelMenu4(DashboardItemModel SkeletonBottomBarModelMenu4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skeletonBottomBarModelMenu3Foreground = null;
        java.lang.String skeletonBottomBarModelMenu4ForegroundColor = null;
        DashboardItemModel skeletonBottomBarModelMenu1 = null;
        java.lang.String skeletonBottomBarModelMenu2Name = null;
        java.lang.String skeletonBottomBarModelMenu1ForegroundColor = null;
        java.lang.String skeletonBottomBarModelMenu1Name = null;
        DashboardItemModel skeletonBottomBarModelMenu3 = null;
        SkeletonBottomBarModel skeletonBottomBarModel = mSkeletonBottomBarModel;
        DashboardItemModel skeletonBottomBarModelMenu4 = null;
        DashboardItemModel skeletonBottomBarModelMenu0 = null;
        java.lang.String skeletonBottomBarModelMenu0Foreground = null;
        java.lang.String skeletonBottomBarModelMenu4Name = null;
        DashboardItemModel skeletonBottomBarModelMenu2 = null;
        java.lang.String skeletonBottomBarModelMenu3Name = null;
        java.lang.String skeletonBottomBarModelMenu0Name = null;
        java.lang.String skeletonBottomBarModelMenu2ForegroundColor = null;

        // 0x7f covers every bit. Each block below tests one entry's mask, which is its own menu
        // bit plus the model bit 0x8 and the full-refresh bit 0x40. Example: a menu2 change alone
        // sets 0x2, and of the five masks only 0x4a shares a bit with it, so only menu2 is
        // re-read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {
                    if (skeletonBottomBarModel != null) {
                        // read skeletonBottomBarModel.menu1
                        skeletonBottomBarModelMenu1 = skeletonBottomBarModel.getMenu1();
                    }
                    // Slot 0 is re-pointed at the current menu1, so later changes to that menu
                    // reach onFieldChange as localFieldId 0.
                    updateRegistration(0, skeletonBottomBarModelMenu1);


                    // With no model or no menu1, colour and name stay null and are still written
                    // to the views below.
                    if (skeletonBottomBarModelMenu1 != null) {
                        // read skeletonBottomBarModel.menu1.foregroundColor
                        skeletonBottomBarModelMenu1ForegroundColor = skeletonBottomBarModelMenu1.foregroundColor();
                        // read skeletonBottomBarModel.menu1.name
                        skeletonBottomBarModelMenu1Name = skeletonBottomBarModelMenu1.getName();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (skeletonBottomBarModel != null) {
                        // read skeletonBottomBarModel.menu2
                        skeletonBottomBarModelMenu2 = skeletonBottomBarModel.getMenu2();
                    }
                    updateRegistration(1, skeletonBottomBarModelMenu2);


                    if (skeletonBottomBarModelMenu2 != null) {
                        // read skeletonBottomBarModel.menu2.name
                        skeletonBottomBarModelMenu2Name = skeletonBottomBarModelMenu2.getName();
                        // read skeletonBottomBarModel.menu2.foregroundColor
                        skeletonBottomBarModelMenu2ForegroundColor = skeletonBottomBarModelMenu2.foregroundColor();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (skeletonBottomBarModel != null) {
                        // read skeletonBottomBarModel.menu3
                        skeletonBottomBarModelMenu3 = skeletonBottomBarModel.getMenu3();
                    }
                    updateRegistration(2, skeletonBottomBarModelMenu3);


                    if (skeletonBottomBarModelMenu3 != null) {
                        // read skeletonBottomBarModel.menu3.foregroundColor
                        skeletonBottomBarModelMenu3Foreground = skeletonBottomBarModelMenu3.foregroundColor();
                        // read skeletonBottomBarModel.menu3.name
                        skeletonBottomBarModelMenu3Name = skeletonBottomBarModelMenu3.getName();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (skeletonBottomBarModel != null) {
                        // read skeletonBottomBarModel.menu0
                        skeletonBottomBarModelMenu0 = skeletonBottomBarModel.getMenu0();
                    }
                    // menu0 uses slot 4 and bit 0x10, not slot 0, which is why its mask is 0x58.
                    updateRegistration(4, skeletonBottomBarModelMenu0);


                    if (skeletonBottomBarModelMenu0 != null) {
                        // read skeletonBottomBarModel.menu0.foregroundColor
                        skeletonBottomBarModelMenu0Foreground = skeletonBottomBarModelMenu0.foregroundColor();
                        // read skeletonBottomBarModel.menu0.name
                        skeletonBottomBarModelMenu0Name = skeletonBottomBarModelMenu0.getName();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (skeletonBottomBarModel != null) {
                        // read skeletonBottomBarModel.menu4
                        skeletonBottomBarModelMenu4 = skeletonBottomBarModel.getMenu4();
                    }
                    updateRegistration(5, skeletonBottomBarModelMenu4);


                    if (skeletonBottomBarModelMenu4 != null) {
                        // read skeletonBottomBarModel.menu4.foregroundColor
                        skeletonBottomBarModelMenu4ForegroundColor = skeletonBottomBarModelMenu4.foregroundColor();
                        // read skeletonBottomBarModel.menu4.name
                        skeletonBottomBarModelMenu4Name = skeletonBottomBarModelMenu4.getName();
                    }
            }
        }
        // The click callbacks are final and never change, so they are attached only on a full
        // refresh (bit 0x40), which the constructor's invalidateAll sets for the first pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView10.setOnClickListener(mCallback30);
            this.mboundView13.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView7.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The container's tag holds the entry's DashboardItemModel, so the view passed to the
            // model's click listener identifies which entry was tapped.
            this.mboundView1.setTag(skeletonBottomBarModelMenu0);
            CustomBindingAdapter.loadDashboardImages(this.mboundView2, skeletonBottomBarModelMenu0);
            CustomBindingAdapter.setTextColor(this.mboundView3, skeletonBottomBarModelMenu0Foreground);
            TextViewBindingAdapter.setText(this.mboundView3, skeletonBottomBarModelMenu0Name);
        }
        // Entry blocks run in the order menu0, menu3, menu4, menu1, menu2; each writes only its
        // own container, image and text view.
        if ((dirtyFlags & 0x4cL) != 0) {

            this.mboundView10.setTag(skeletonBottomBarModelMenu3);
            CustomBindingAdapter.loadDashboardImages(this.mboundView11, skeletonBottomBarModelMenu3);
            CustomBindingAdapter.setTextColor(this.mboundView12, skeletonBottomBarModelMenu3Foreground);
            TextViewBindingAdapter.setText(this.mboundView12, skeletonBottomBarModelMenu3Name);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView13.setTag(skeletonBottomBarModelMenu4);
            CustomBindingAdapter.loadDashboardImages(this.mboundView14, skeletonBottomBarModelMenu4);
            CustomBindingAdapter.setTextColor(this.mboundView15, skeletonBottomBarModelMenu4ForegroundColor);
            TextViewBindingAdapter.setText(this.mboundView15, skeletonBottomBarModelMenu4Name);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView4.setTag(skeletonBottomBarModelMenu1);
            CustomBindingAdapter.loadDashboardImages(this.mboundView5, skeletonBottomBarModelMenu1);
            CustomBindingAdapter.setTextColor(this.mboundView6, skeletonBottomBarModelMenu1ForegroundColor);
            TextViewBindingAdapter.setText(this.mboundView6, skeletonBottomBarModelMenu1Name);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView7.setTag(skeletonBottomBarModelMenu2);
            CustomBindingAdapter.loadDashboardImages(this.mboundView8, skeletonBottomBarModelMenu2);
            CustomBindingAdapter.setTextColor(this.mboundView9, skeletonBottomBarModelMenu2ForegroundColor);
            TextViewBindingAdapter.setText(this.mboundView9, skeletonBottomBarModelMenu2Name);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId 1 to 5 names the entry (1 for menu0 through 5 for menu4), but every case runs
        // the same code, so the entry can be told apart only through callbackArg_0, the clicked
        // container whose tag was set in executeBindings. Ids outside 1 to 5 do nothing.
        switch (sourceId) {
            // all five menu entries forward the click to the model's listener
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                // skeletonBottomBarModel
                SkeletonBottomBarModel skeletonBottomBarModel = mSkeletonBottomBarModel;
                // skeletonBottomBarModel != null
                boolean skeletonBottomBarModelJavaLangObjectNull = false;
                // skeletonBottomBarModel.clickListener
                View.OnClickListener skeletonBottomBarModelClickListener = null;
                // skeletonBottomBarModel.clickListener != null
                boolean skeletonBottomBarModelClickListenerJavaLangObjectNull = false;



                // The click is dropped silently when there is no model or the model has no click
                // listener. The listener is looked up at click time, so a listener changed on the
                // model takes effect without a rebind.
                skeletonBottomBarModelJavaLangObjectNull = (skeletonBottomBarModel) != (null);
                if (skeletonBottomBarModelJavaLangObjectNull) {

                    if (skeletonBottomBarModel != null) {
                        // read skeletonBottomBarModel.clickListener
                        skeletonBottomBarModelClickListener = skeletonBottomBarModel.getClickListener();
                    }

                    skeletonBottomBarModelClickListenerJavaLangObjectNull = (skeletonBottomBarModelClickListener) != (null);
                    if (skeletonBottomBarModelClickListenerJavaLangObjectNull) {


                        skeletonBottomBarModelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skeletonBottomBarModel.menu1
        flag 1 (0x2L): skeletonBottomBarModel.menu2
        flag 2 (0x4L): skeletonBottomBarModel.menu3
        flag 3 (0x8L): skeletonBottomBarModel
        flag 4 (0x10L): skeletonBottomBarModel.menu0
        flag 5 (0x20L): skeletonBottomBarModel.menu4
        flag 6 (0x40L): null
    flag mapping end*/
}
