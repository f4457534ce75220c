/*
 * Gives typed access to fragment_quiz_list's recycler layout and holds the quizListViewModel
 * variable that its expressions read. The setter is abstract; the subclass implements it by
 * storing the field, marking it dirty and requesting a rebind. The getter returns the stored field
 * directly. Static inflate and bind overloads resolve to DataBindingUtil calls on
 * R.layout.fragment_quiz_list, with the default component when none is given.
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

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.R;
import com.rallelin.app.quizandpols.viewmodel.QuizListViewModel;

/**
 * Binding for fragment_quiz_list: recyclerLayout; variable quizListViewModel.
 */
public abstract class FragmentQuizListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerLayout recyclerLayout;

  /**
   * Written only through setQuizListViewModel and null until then; executeBindings reads it to
   * fill the score text.
   */
  @Bindable
  protected QuizListViewModel mQuizListViewModel;

  /**
   * Receives recyclerLayout from the subclass, which maps it at index 2 because index 1 holds the
   * score text view.
   */
  protected FragmentQuizListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerLayout recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLayout = recyclerLayout;
  }

  /**
   * FragmentQuizListBindingImpl implements this by storing the field, setting dirty bit 0x1,
   * notifying property id 166 and requesting a rebind.
   */
  public abstract void setQuizListViewModel(@Nullable QuizListViewModel quizListViewModel);

  @Nullable
  public QuizListViewModel getQuizListViewModel() {
    // Returns the latest value set, even if the views have not yet been rebound to it.
    return mQuizListViewModel;
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast fails with ClassCastException if the library returns a binding that is not of this
    // type.
    return (FragmentQuizListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_quiz_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so the caller is responsible for placing the root view.
    return (FragmentQuizListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_quiz_list, null, false, bindingComponent);
  }

  public static FragmentQuizListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQuizListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentQuizListBinding)bind(bindingComponent, view, R.layout.fragment_quiz_list);
  }
}
