/*
 * The concrete binding for the notification message layout. It observes the toolbar binding and a
 * NotificationMessageViewModel and turns their change callbacks into dirty bits. executeBindings
 * reads only the view model getters whose bits are set, then loads the attached image, toggles the
 * image frame and sets the message text. It finishes by rebinding the toolbar.
 */
package com.rallelin.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.notification.viewmodel.NotificationMessageViewModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class ActivityNotificationMessageBindingImpl extends ActivityNotificationMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included under the root in slot 0, and its binding is placed in
        // slot 4 of a six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_basic"},
            new int[] {4},
            new int[] {R.layout.toolbar_layout_basic});
        sViewsWithIds = new SparseIntArray();
        // imgZoom is found by id into slot 5. It is not among the bound views, so its tag is left
        // as it is.
        sViewsWithIds.put(R.id.imgZoom, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNotificationMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are used: 0 for the toolbar binding and 1 for the view model.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[5]
            , (com.rallelin.app.databinding.ToolbarLayoutBasicBinding) bindings[4]
            , (CustomTextView) bindings[3]
            );
        this.imgAttach.setTag(null);
        this.imgAttachLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtViewMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings contains it,
                // so all three views are refreshed.
                mDirtyFlags = 0x20L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending work for this binding.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // 115 is the only accepted variable id. Any other id returns false without changing
          // anything.
          if (115 == variableId) {
            setViewModel((NotificationMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationMessageViewModel ViewModel) {
        // Moves the slot 1 listener to the new view model, so its property notifications reach
        // onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to the toolbar so both bindings share it.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.rallelin.app.databinding.ToolbarLayoutBasicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((NotificationMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.rallelin.app.databinding.ToolbarLayoutBasicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 (the whole object) sets 0x2. The other ids set the bits the flag table maps to
     * single properties: 52 sets 0x4, 139 sets 0x8 and 155 sets 0x10. For example, 139 sets 0x8,
     * which matches only the 0x3e and 0x2a masks, so only the image is reloaded and the text and
     * frame visibility are left alone.
     */
    private boolean onChangeViewModel(NotificationMessageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        boolean viewModelIsMakeImageVisible = false;
        java.lang.String viewModelUrl = null;
        NotificationMessageViewModel viewModel = mViewModel;

        // 0x3e is the union of the three property masks below, so nothing is read when none of
        // them is set.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMakeImageVisible
                    viewModelIsMakeImageVisible = viewModel.isMakeImageVisible();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelUrl = viewModel.getImageUrl();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The same placeholder drawable is passed for both drawable arguments. With a null
            // model or URL, a null URL is passed.
            CustomBindingAdapter.loadImage(this.imgAttach, viewModelUrl, getDrawableFromResource(imgAttach, R.drawable.ag_placeholder_default), getDrawableFromResource(imgAttach, R.drawable.ag_placeholder_default), false, false);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The frame is hidden or shown from isMakeImageVisible, which defaults to false when
            // the model is null.
            CustomBindingAdapter.setVisibility(this.imgAttachLayout, viewModelIsMakeImageVisible, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // With a null model, a null message is passed to the text adapter.
            TextViewBindingAdapter.setText(this.txtViewMessage, viewModelMessage);
        }
        // The toolbar binding runs after this binding's own views on each pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isMakeImageVisible
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.message
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
