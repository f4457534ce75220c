/*
 * Binds fragment_quiz_list so that a text view shows the total score from the quiz list view
 * model, shown or hidden by its showScore() result. Setting the view model sets dirty bit 0x1, and
 * invalidateAll sets 0x2. requestRebind lets the library call executeBindings later, which takes
 * and clears the bits under the lock and rewrites the text and visibility when either bit is set.
 * No observable fields are registered, so changes inside the view model reach the screen only
 * through another set or invalidateAll.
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

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.quizandpols.viewmodel.QuizListViewModel;
import com.rallelin.app.util.CustomBindingAdapter;

/**
 * Binding of fragment_quiz_list: the total score text (quizListViewModel.quizModel.score, shown
 * while quizListViewModel.showScore()) above the list. 0x1 is the view model, 0x2 invalidateAll.
 */
public class FragmentQuizListBindingImpl extends FragmentQuizListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recyclerLayout gets index 2 because index 1 is the tagged score text view; with the root at
    // 0, mapBindings needs 3 slots.
    sViewsWithIds.put(R.id.recyclerLayout, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final CustomTextView mboundView1;

  public FragmentQuizListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentQuizListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (CustomRecyclerLayout) bindings[2]
      );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (CustomTextView) bindings[1];
      // Clears the binding tag on the score view once it is mapped, as is done for the root.
      this.mboundView1.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still passes the 0x3
        // check in executeBindings.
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
    // 166: quizListViewModel variable id
    if (166 == variableId) {
      // A value of another type throws ClassCastException here instead of returning false.
      setQuizListViewModel((QuizListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setQuizListViewModel(@Nullable QuizListViewModel QuizListViewModel) {
    this.mQuizListViewModel = QuizListViewModel;
    synchronized(this) {
        // OR keeps an already pending 0x2, so both bits can be set together.
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the variable with the same id 166 changed.
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuizListViewModel quizListViewModel = mQuizListViewModel;
    boolean quizListViewModelShowScore = false;
    int quizListViewModelQuizModelScore = 0;

    // 0x3 is 0x1 | 0x2, so either trigger refreshes the views; for example, after invalidateAll
    // alone, 0x2 & 0x3 = 0x2, which is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model the defaults remain: the text is still formatted with a score of 0,
        // and visibility receives false.
        if (quizListViewModel != null) {
            // read quizListViewModel.showScore()
            quizListViewModelShowScore = quizListViewModel.showScore();
            // read quizListViewModel.quizModel.score
            quizListViewModelQuizModelScore = quizListViewModel.getQuizModel().getScore();
        }
        // read @string/lbl_total_score(quizListViewModel.quizModel.score)
        TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.lbl_total_score, quizListViewModelQuizModelScore));
        // Visibility tracks showScore() and is false whenever the view model is null.
        CustomBindingAdapter.setVisibility(this.mboundView1, quizListViewModelShowScore, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): quizListViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
