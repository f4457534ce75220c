/*
 * Keeps the activity_signup views in step with a SignUpModel. The incomplete-profile text's
 * visibility follows the model's showIncompleteMessage ObservableBoolean, and the sign-up button
 * shows the model's button text. setSignUpModel stores the model, watches it in slot 0 and
 * requests a rebind. executeBindings then reads the model, moves slot 1 onto its current
 * ObservableBoolean and writes only the views whose bits are set. Changes from the model, the
 * ObservableBoolean or the included toolbar come back through onFieldChange as bits 0x1, 0x2 and
 * 0x4, and 0x8 marks a full invalidation.
 */
package com.rallelin.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomRecyclerLayout;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.signup.models.SignUpModel;
import com.rallelin.app.util.CustomBindingAdapter;

/**
 * Binds the views of activity_signup from its variable; see the flag mapping at the end.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: root 0, txtIncompleteProfile 1, toolbar include 2, recyclerLayout 3 and
    // btnSignUP 4; the count must match the one given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerLayout, 3);
    sViewsWithIds.put(R.id.btnSignUP, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 3: slot 0 is the model, slot 1 its showIncompleteMessage and slot 2 the
      // toolbar include, which is the order onFieldChange switches on.
      super(bindingComponent, root, 3
          , (CustomButton) bindings[4]
          , (ToolbarLayoutBinding) bindings[2]
          , (CustomRecyclerLayout) bindings[3]
          , (CustomTextView) bindings[1]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      // txtIncompleteProfile has no id entry, yet it is mapped at index 1 from its marker tag,
      // which is cleared here like the root's.
      this.txtIncompleteProfile.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, but it lies in both masks 0xb and 0x9, so a full invalidation
        // rewrites both the visibility and the button text.
        mDirtyFlags = 0x8L;
    }
    included.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts for this binding.
    if (included.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25: SignUpModel variable id
    if (25 == variableId) {
      // A value that is not a SignUpModel fails this cast with a ClassCastException.
      setSignUpModel((SignUpModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSignUpModel(@Nullable SignUpModel SignUpModel) {
    // Moves slot 0 onto the new model and drops the listener on the old one, so a replaced model
    // no longer triggers rebinds; a null model only removes the listener.
    updateRegistration(0, SignUpModel);
    this.mSignUpModel = SignUpModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that variable 25 changed, then asks for a pass; the views
    // change only when executeBindings runs.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSignUpModel((SignUpModel) object, fieldId);
      case 1 :
        return onChangeSignUpModelShowIncompleteMessage((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSignUpModel(SignUpModel SignUpModel, int fieldId) {
    // Id 0 means the model reported that all its properties changed; a single named property
    // returns false here and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignUpModelShowIncompleteMessage(ObservableBoolean SignUpModelShowIncompleteMessage, int fieldId) {
    // Fired when the watched ObservableBoolean flips; its bit alone updates only the visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a bit set while the pass runs is kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // SignUpModel
    SignUpModel signUpModel = mSignUpModel;
    // SignUpModel.showIncompleteMessage
    ObservableBoolean signUpModelShowIncompleteMessage = null;
    // SignUpModel.showIncompleteMessage.get()
    boolean signUpModelShowIncompleteMessageGet = false;

    // 0xb is 0x8 | 0x2 | 0x1. Example: a toggle alone gives 0x2, and 0x2 & 0xb = 0x2, so the flag
    // is read again and the visibility set; 0x2 & 0x9 = 0, so the button text is left alone.
    if ((dirtyFlags & 0xbL) != 0) {

            if (signUpModel != null) {
                // read SignUpModel.showIncompleteMessage
                signUpModelShowIncompleteMessage = signUpModel.getShowIncompleteMessage();
            }
            // Re-registering on each pass points slot 1 at whichever ObservableBoolean the model
            // holds now; with no model or no field it is given null and the old listener is
            // dropped.
            updateRegistration(1, signUpModelShowIncompleteMessage);


            // With no model or no ObservableBoolean the value stays false, and that false is what
            // reaches setVisibility.
            if (signUpModelShowIncompleteMessage != null) {
                // read SignUpModel.showIncompleteMessage.get()
                signUpModelShowIncompleteMessageGet = signUpModelShowIncompleteMessage.get();
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        CustomBindingAdapter.setVisibility(this.txtIncompleteProfile, signUpModelShowIncompleteMessageGet, false);
    }
    // 0x9 is 0x8 | 0x1: only a full invalidation or a model change rewrites the button text, and
    // with no model the text is set to null.
    if ((dirtyFlags & 0x9L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignUP, signUpModel != null ? signUpModel.getButtonText() : null);
    }
    // The toolbar include runs last in this pass, whichever bits were set.
    executeBindingsOn(included);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): SignUpModel
      flag 1 (0x2L): SignUpModel.showIncompleteMessage
      flag 2 (0x4L): included
      flag 3 (0x8L): null
    flag mapping end*/
}
