/*
 * Declares the binding for a quiz_ans_row layout: a clickable row with a LinearLayout container,
 * two ImageViews and an option text view, all bound to one Option model. The Option is held in a
 * protected @Bindable field. Only the implementing subclass writes it, through the abstract
 * setOption, and getOption reads it back. The inflate and bind overloads mirror those of the other
 * bindings, always passing R.layout.quiz_ans_row and falling back to the default
 * DataBindingComponent.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.quizandpols.apimodels.Option;

public abstract class QuizAnsRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardQuestion;
  @NonNull
  public final ImageView imgAns;
  @NonNull
  public final ImageView radioImg;
  @NonNull
  public final CustomTextView txtOption;
  /**
   * Holds the row's Option; it is null until setOption runs, and the implementation reads it when
   * it rewrites the views.
   */
  @Bindable
  protected Option mOption;
  /**
   * The views arrive already resolved from the inflated row; the subclass passes a count of 1 for
   * the observed Option.
   */
  protected QuizAnsRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardQuestion, ImageView imgAns, ImageView radioImg,
      CustomTextView txtOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardQuestion = cardQuestion;
    this.imgAns = imgAns;
    this.radioImg = radioImg;
    this.txtOption = txtOption;
  }
  /**
   * The implementation also moves its change observer to the new Option and schedules a rebind.
   */
  public abstract void setOption(@Nullable Option option);
  @Nullable
  public Option getOption() {
    // Returns the last value passed to setOption, or null.
    return mOption;
  }
  @NonNull
  public static QuizAnsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static QuizAnsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on quiz_ans_row being registered with this binding type.
    return (QuizAnsRowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.quiz_ans_row, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static QuizAnsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static QuizAnsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent to resolve layout params against; the caller attaches the
    // root later.
    return (QuizAnsRowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.quiz_ans_row, null, false, bindingComponent);
  }
  public static QuizAnsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static QuizAnsRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated quiz_ans_row layout.
    return (QuizAnsRowBinding)bind(bindingComponent, view, R.layout.quiz_ans_row);
  }
}
