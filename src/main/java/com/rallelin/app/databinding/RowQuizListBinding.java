/*
 * Declares the binding type for the row_quiz_list layout. It exposes five CustomTextView fields
 * for a quiz category's date, duration, name, time and score. It holds the QuestionCategories
 * variable that a subclass binds through setQuestionCategories. Its static inflate and bind
 * overloads all end in DataBindingUtil with R.layout.row_quiz_list, and they use the default
 * DataBindingComponent when none is given.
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

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;

public abstract class RowQuizListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView categoryDate;

  @NonNull
  public final CustomTextView categoryDuration;

  @NonNull
  public final CustomTextView categoryName;

  @NonNull
  public final CustomTextView categoryTime;

  @NonNull
  public final CustomTextView score;

  @Bindable
  protected QuestionCategories mQuestionCategories;

  /**
   * The views arrive in alphabetical order of field name, so a subclass must pass them in this
   * order, not in layout order.
   */
  protected RowQuizListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView categoryDate, CustomTextView categoryDuration,
      CustomTextView categoryName, CustomTextView categoryTime, CustomTextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDate = categoryDate;
    this.categoryDuration = categoryDuration;
    this.categoryName = categoryName;
    this.categoryTime = categoryTime;
    this.score = score;
  }

  public abstract void setQuestionCategories(@Nullable QuestionCategories questionCategories);

  @Nullable
  public QuestionCategories getQuestionCategories() {
    return mQuestionCategories;
  }

  @NonNull
  public static RowQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means any static binding adapters in the app apply to this
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root at once; when it is false,
    // root only supplies layout params.
    return (RowQuizListBinding)DataBindingUtil.inflate(inflater, R.layout.row_quiz_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root view gets no layout params until it is added to one.
    return (RowQuizListBinding)DataBindingUtil.inflate(inflater, R.layout.row_quiz_list, null, false, bindingComponent);
  }

  public static RowQuizListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowQuizListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view is the root of a row_quiz_list layout.
    return (RowQuizListBinding)bind(bindingComponent, view, R.layout.row_quiz_list);
  }
}
