/*
 * Writes an Option into a quiz_ans_row row: the option's value goes to txtOption, showTrue sets
 * imgAns visibility, and isSeledted picks the selected or unselected radio drawable. State changes
 * only mark bits in mDirtyFlags. 0x1 means the Option was replaced, 0x2 means isSeledted changed
 * and 0x4 means a full invalidate. executeBindings copies and clears these bits, then updates only
 * the views whose masks match. An isSeledted change therefore redraws the radio image alone, while
 * a new Option or a full invalidate rewrites all three views.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.quizandpols.apimodels.Option;
import com.rallelin.app.util.CustomBindingAdapter;

public class QuizAnsRowBindingImpl extends QuizAnsRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public QuizAnsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, read by the private constructor as 0 cardQuestion, 1 radioImg, 2 txtOption and 3
    // imgAns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private QuizAnsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 watches the current Option.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.cardQuestion.setTag(null);
    this.imgAns.setTag(null);
    this.radioImg.setTag(null);
    this.txtOption.setTag(null);
    // Clears the tags on the mapped views, then stores the binding on the root so it can later be
    // looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks, 0x7 and 0x5, so the next pass rewrites all three views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 121: variable id of "option"
      if (121 == variableId) {
          setOption((Option) variable);
      }
      else {
          // Unknown ids return false, so callers can tell that this row has no such variable.
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setOption(@Nullable Option Option) {
    // Moves the observer in local slot 0 from the old Option to this one, so the Option's property
    // notifications reach onFieldChange.
    updateRegistration(0, Option);
    this.mOption = Option;
    synchronized(this) {
      // 0x1 is in both masks, so a new Option rewrites the text, the check icon and the radio
      // image.
      mDirtyFlags |= 0x1L;
    }
    // 121 is the option variable id, the same one setVariable checks.
    notifyPropertyChanged(121);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeOption((Option) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOption(Option Option, int fieldId) {
    // fieldId 0 means the whole Option changed and is treated like a replacement; per the flag
    // mapping, 165 is isSeledted and sets only 0x2. Any other id returns false and leaves the
    // flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 165) {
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
      // Copies and clears under the lock, so a change that arrives while views are being written
      // sets new bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Option option = mOption;
    String optionValue = null;
    boolean optionShowTrue = false;
    Drawable radioImgAndroidDrawableAgRadioSelectRadioImgAndroidDrawableAgRadioUnselect = null;
    boolean optionIsSeledtedBoolean = false;

    // Any of the three source bits (0x1, 0x2 or 0x4) requires the radio drawable to be recomputed.
    if ((dirtyFlags & 0x7L) != 0) {



        // With a null Option the flag stays false, so the row shows the unselected drawable.
        if (option != null) {
            // read option.isSeledted
            optionIsSeledtedBoolean = option.isSeledted();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (optionIsSeledtedBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read option.isSeledted() ? @drawable/ag_radio_select : @drawable/ag_radio_unselect
        radioImgAndroidDrawableAgRadioSelectRadioImgAndroidDrawableAgRadioUnselect = optionIsSeledtedBoolean ? getDrawableFromResource(radioImg, R.drawable.ag_radio_select) : getDrawableFromResource(radioImg, R.drawable.ag_radio_unselect);
    }
    // Example: if only isSeledted changed, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so this block
    // and the text update are skipped; 0x2 & 0x7 is non-zero, so the radio image is still
    // refreshed.
    if ((dirtyFlags & 0x5L) != 0) {



            if (option != null) {
                // read option.value
                optionValue = option.getValue();
                // read option.showTrue
                optionShowTrue = option.isShowTrue();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null Option, showTrue stays false and the text is set to null.
        CustomBindingAdapter.setVisibility(this.imgAns, optionShowTrue, false);
        TextViewBindingAdapter.setText(this.txtOption, optionValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.radioImg, radioImgAndroidDrawableAgRadioSelectRadioImgAndroidDrawableAgRadioUnselect);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): option
      flag 1 (0x2L): option.isSeledted
      flag 2 (0x4L): null
      flag 3 (0x8L): option.isSeledted() is false
      flag 4 (0x10L): option.isSeledted() is true
    flag mapping end*/
}
