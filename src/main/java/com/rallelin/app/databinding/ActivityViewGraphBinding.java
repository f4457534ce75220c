/*
 * Gives typed access to the views of activity_view_graph (a bar chart, two image views and a text
 * view) and holds a GraphActivityModel variable. The setter is abstract, so the subclass decides
 * what storing a model does. getGraphActivityModel returns the field as it stands, which is null
 * until a model is set. The inflate and bind overloads create or attach the binding for this
 * layout, using the library's default DataBindingComponent when none is passed.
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

import com.example.user.customwidgets.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.rallelin.app.R;
import com.rallelin.app.quizandpols.model.GraphActivityModel;

/**
 * Binding for activity_view_graph: chart1, imgNext, imgPrev, txtQueName; variable
 * graphActivityModel.
 */
public abstract class ActivityViewGraphBinding extends ViewDataBinding {
  /**
   * BarChart view found by the id chart1.
   */
  @NonNull
  public final BarChart chart1;

  /**
   * Image views found by the ids imgNext and imgPrev; both share a type, so only argument order
   * tells them apart in the constructor.
   */
  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final CustomTextView txtQueName;

  @Bindable
  protected GraphActivityModel mGraphActivityModel;

  protected ActivityViewGraphBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BarChart chart1, ImageView imgNext, ImageView imgPrev,
      CustomTextView txtQueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.txtQueName = txtQueName;
  }

  /**
   * Implemented by the subclass, where setVariable forwards to it for the model's variable id.
   */
  public abstract void setGraphActivityModel(@Nullable GraphActivityModel graphActivityModel);

  @Nullable
  public GraphActivityModel getGraphActivityModel() {
    return mGraphActivityModel;
  }

  @NonNull
  public static ActivityViewGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the binding built for R.layout.activity_view_graph subclasses this
    // type.
    return (ActivityViewGraphBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_view_graph, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityViewGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityViewGraphBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_view_graph, null, false, bindingComponent);
  }

  public static ActivityViewGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewGraphBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityViewGraphBinding)bind(bindingComponent, view, R.layout.activity_view_graph);
  }
}
