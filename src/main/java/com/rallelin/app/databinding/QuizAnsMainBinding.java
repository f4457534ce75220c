/*
 * Gives typed access to four views of the quiz_ans_main layout: a graph image, a RecyclerView and
 * two CustomTextViews for the question and its number. A concrete subclass finds these views in
 * the inflated hierarchy and passes them to the protected constructor, which stores them in public
 * final fields. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.quiz_ans_main. When no DataBindingComponent is given, the
 * overloads use the default one.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;

public abstract class QuizAnsMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewGraph;
  @NonNull
  public final RecyclerView recylerQuiz;
  @NonNull
  public final CustomTextView txtQuestion;
  @NonNull
  public final CustomTextView txtQuestionNo;
  /**
   * Called by the subclass once it has found the views; _localFieldCount tells ViewDataBinding how
   * many observable objects this binding may watch.
   */
  protected QuizAnsMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewGraph, RecyclerView recylerQuiz,
      CustomTextView txtQuestion, CustomTextView txtQuestionNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewGraph = imageViewGraph;
    this.recylerQuiz = recylerQuiz;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNo = txtQuestionNo;
  }
  @NonNull
  public static QuizAnsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload, so inflation with a parent takes a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static QuizAnsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding type registered for R.layout.quiz_ans_main.
    return (QuizAnsMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.quiz_ans_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static QuizAnsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static QuizAnsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (QuizAnsMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.quiz_ans_main, null, false, bindingComponent);
  }
  public static QuizAnsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static QuizAnsMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects view to be the root of an already inflated quiz_ans_main layout.
    return (QuizAnsMainBinding)bind(bindingComponent, view, R.layout.quiz_ans_main);
  }
}
