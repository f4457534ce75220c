/*
 * Fills a live streaming row from one YoutubeListItem. The title goes into a text view and the
 * thumbnail url goes into image through CustomBindingAdapter.loadImage, with a placeholder
 * drawable. The dirty mask follows the same scheme: 0x1 for an item set or changed, 0x2 for
 * invalidateAll, and executeBindings snapshots and clears it under the lock before writing. header
 * and recyclerView are only located by id for the superclass fields and are never written here.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomCardView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.util.CustomBindingAdapter;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

/**
 * Binds the views of row_live_streaming from its variable; see the flag mapping at the end.
 */
public class RowLiveStreamingBindingImpl extends RowLiveStreamingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without expressions are found by id instead of tag: header fills slot 3 and
    // recyclerView fills slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final CustomTextView mboundView2;

  public RowLiveStreamingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: 0 is the card root, 1 the image, 2 the title text, 3 the header and 4 the
      // recycler view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowLiveStreamingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order maps the slots to the superclass fields cardView, header, image and
      // recyclerView. One local field, the item, is observed.
      super(bindingComponent, root, 1
          , (CustomCardView) bindings[0]
          , (LinearLayout) bindings[3]
          , (ImageView) bindings[1]
          , (RecyclerView) bindings[4]
      );
      this.cardView.setTag(null);
      this.image.setTag(null);
      // The title text is not in the id map, so only this class holds it, as slot 2.
      this.mboundView2 = (CustomTextView) bindings[2];
      this.mboundView2.setTag(null);
      setRootTag(root);
      // Forces the first pass to run, so the image gets the placeholder path even before an item
      // is set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 161: youtubeListItem variable id
    if (161 == variableId) {
      setYoutubeListItem((YoutubeListItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setYoutubeListItem(@Nullable YoutubeListItem YoutubeListItem) {
    // Stops observing the previous item and starts observing this one under local id 0.
    updateRegistration(0, YoutubeListItem);
    this.mYoutubeListItem = YoutubeListItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Id 161 tells listeners on this binding that youtubeListItem changed.
    notifyPropertyChanged(161);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeYoutubeListItem((YoutubeListItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeYoutubeListItem(YoutubeListItem YoutubeListItem, int fieldId) {
    // Only a whole-object change (fieldId 0) marks the row dirty. Any other field id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing inside the lock means a set racing with this pass leaves its bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    YoutubeListItem youtubeListItem = mYoutubeListItem;
    java.lang.String youtubeListItemTitle = null;
    java.lang.String youtubeListItemYoutubThumb = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item both values stay null, so the text is cleared and loadImage receives a
        // null url.
        if (youtubeListItem != null) {
            // read getTitle()
            youtubeListItemTitle = youtubeListItem.getTitle();
            // read getYoutubThumb()
            youtubeListItemYoutubThumb = youtubeListItem.getYoutubThumb();
        }
    }
    // A new item or a full invalidate refreshes every view of the row.
    if ((dirtyFlags & 0x3L) != 0) {

        // The same placeholder drawable is given for both drawable parameters. It is resolved from
        // the image view's resources on every pass that enters this branch.
        CustomBindingAdapter.loadImage(this.image, youtubeListItemYoutubThumb, getDrawableFromResource(this.image, R.drawable.ag_placeholder_default), getDrawableFromResource(this.image, R.drawable.ag_placeholder_default), false, false);
        // The title goes to the private slot-2 view, not to a superclass field.
        TextViewBindingAdapter.setText(this.mboundView2, youtubeListItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): youtubeListItem
      flag 1 (0x2L): null
    flag mapping end*/
}
