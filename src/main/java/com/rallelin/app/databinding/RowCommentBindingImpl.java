/*
 * Fills a comment card from a CommentModel: user name, avatar, an approval-status icon and the
 * comment text, shown in either the collapsed or the expanded text view with a toggle label of
 * readLess or readMore. Two objects are observed: the model in slot 0, registered by
 * setCommentModel, and its getExpandableTextModel() in slot 1, registered afresh in each
 * executeBindings pass. Change callbacks set bit 0x1 for the model, 0x2 for the nested object and
 * 0x4 for its property 133, and invalidateAll sets 0x8; mask 0x9 guards the plain model fields and
 * mask 0xf the expand state.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;

public class RowCommentBindingImpl extends RowCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only textContainer is looked up by id, into slot 7; no expression writes to it.
        sViewsWithIds.put(R.id.textContainer, 7);
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView mboundView0;

    public RowCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the model, 1 for its expandable text model. The casts follow
        // the base constructor's order, so collapsedText is slot 4, expandCollapse 6 and
        // expandedText 5.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.example.user.customwidgets.CircleImageView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            );
        this.collapsedText.setTag(null);
        this.expandCollapse.setTag(null);
        this.expandedText.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.statusImg.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Runs the first full pass so every view is written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0x9 and 0xf, so a full invalidate rewrites every view.
                mDirtyFlags = 0x8L;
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
        // 69 is the same id that setCommentModel passes to notifyPropertyChanged; any other id
        // returns false, and a value that is not a CommentModel fails the cast.
        if (69 == variableId) {
            setCommentModel((com.rallelin.app.event.model.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable com.rallelin.app.event.model.CommentModel CommentModel) {
        // Only slot 0 changes here; slot 1 follows on the next executeBindings, after the new
        // model's nested object is read.
        updateRegistration(0, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((com.rallelin.app.event.model.CommentModel) object, fieldId);
            case 1 :
                return onChangeCommentModelExpandableTextModel((com.rallelin.app.event.model.ExpandableTextModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentModel(com.rallelin.app.event.model.CommentModel CommentModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentModelExpandableTextModel(com.rallelin.app.event.model.ExpandableTextModel CommentModelExpandableTextModel, int fieldId) {
        // Field id 0 (whole object) sets 0x2 and field id 133 sets 0x4; both fall only in mask
        // 0xf, so either one updates just the expand-related views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 133) {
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
        synchronized(this) {
            // Taken and cleared under the lock so changes arriving during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean commentModelNotApprroved = false;
        java.lang.String commentModelComment = null;
        java.lang.String commentModelUserImage = null;
        boolean commentModelExpandableTextModelCollapsedJavaLangObjectNullBoolean1 = false;
        java.lang.String commentModelUserName = null;
        com.rallelin.app.event.model.CommentModel commentModel = mCommentModel;
        java.lang.String commentModelExpandableTextModelAndroidStringReadLessOrCommentModelExpandableTextModelAndroidStringReadMore = null;
        com.rallelin.app.event.model.ExpandableTextModel commentModelExpandableTextModel = null;
        boolean commentModelExpandableTextModelCollapsed = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Only a new model or a full invalidate rereads comment, avatar, name and
                // approval; a change on the nested object alone leaves those views untouched.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (commentModel != null) {
                            // read commentModel.notApprroved
                            commentModelNotApprroved = commentModel.isNotApprroved();
                            // read commentModel.comment
                            commentModelComment = commentModel.getComment();
                            // read commentModel.userImage
                            commentModelUserImage = commentModel.getUserImage();
                            // read commentModel.userName
                            commentModelUserName = commentModel.getUserName();
                        }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                        if (commentModel != null) {
                            // read commentModel.expandableTextModel
                            commentModelExpandableTextModel = commentModel.getExpandableTextModel();
                        }
                        // Moves the slot-1 listener to the model's current nested object, so a
                        // replaced one stops triggering rebinds; with a null model or nested
                        // object this just unregisters.
                        updateRegistration(1, commentModelExpandableTextModel);


                        // commentModelExpandableTextModelCollapsed is assigned isExpanded(), so
                        // true here means expanded.
                        if (commentModelExpandableTextModel != null) {
                            // read commentModel.expandableTextModel.expanded
                            commentModelExpandableTextModelCollapsed = commentModelExpandableTextModel.isExpanded();
                        }
                            if((dirtyFlags & 0xfL) != 0) {
                                if(commentModelExpandableTextModelCollapsed) {
                                        dirtyFlags |= 0x20L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                }
                            }
                            // read commentModel.expandableTextModel.expanded ? @string/readLess : @string/readMore
                            commentModelExpandableTextModelAndroidStringReadLessOrCommentModelExpandableTextModelAndroidStringReadMore = ((commentModelExpandableTextModelCollapsed) ? (expandCollapse.getResources().getString(R.string.readLess)) : (expandCollapse.getResources().getString(R.string.readMore)));


                        // Example: with no nested object, expanded stays false, so collapsedText
                        // gets true, expandedText false and expandCollapse the readMore string;
                        // when expanded is true the three flip and the label becomes readLess.
                        commentModelExpandableTextModelCollapsedJavaLangObjectNullBoolean1 = (commentModelExpandableTextModelCollapsed) == (false);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both text views receive the same comment through setHtmlText; which one shows
            // depends only on the visibility calls under mask 0xf.
            com.rallelin.app.util.CustomBindingAdapter.setHtmlText(this.collapsedText, commentModelComment);
            com.rallelin.app.util.CustomBindingAdapter.setHtmlText(this.expandedText, commentModelComment);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.statusImg, commentModelNotApprroved, false);
            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.userImage, commentModelUserImage, getDrawableFromResource(this.userImage, R.drawable.ag_placeholder), getDrawableFromResource(this.userImage, R.drawable.ag_placeholder), false, false);
            // userName is given to hideEmpty and then to setText, both with the same value.
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.userName, commentModelUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, commentModelUserName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.collapsedText, commentModelExpandableTextModelCollapsedJavaLangObjectNullBoolean1, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expandCollapse, commentModelExpandableTextModelAndroidStringReadLessOrCommentModelExpandableTextModelAndroidStringReadMore);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.expandedText, commentModelExpandableTextModelCollapsed, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
        flag 1 (0x2L): commentModel.expandableTextModel
        flag 2 (0x4L): commentModel.expandableTextModel.expanded
        flag 3 (0x8L): null
        flag 4 (0x10L): commentModel.expandableTextModel.expanded is false
        flag 5 (0x20L): commentModel.expandableTextModel.expanded is true
    flag mapping end*/
}
