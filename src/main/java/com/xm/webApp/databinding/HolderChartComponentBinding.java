/*
 * Keeps typed references to the views of the holder_chart_component layout and to four model and
 * listener variables that the layout binds. It also offers static ways to create the holder from a
 * LayoutInflater or to attach it to a view already inflated from that layout. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its sibling, so
 * every inflate path ends in ViewDataBinding.inflateInternal with the same layout. The view fields
 * are final and are set once in the constructor. This class never assigns the variable fields, so
 * they stay null until something else sets them.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.ui.presenters.MelteLinListener;
import com.xm.webapp.ui.uimodels.ChartComponentUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmMelteLin;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmStateViewFlipper;
import com.xm.webapp.views.custom.chartcomponent.ChartOptionView;

public abstract class HolderChartComponentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    public final ConstraintLayout rootLayout;

    public final ChartOptionView optionOne;

    public final ChartOptionView optionTwo;

    public final ChartOptionView optionThree;

    public final ChartOptionView optionFour;

    public final TextView titleText;

    public final RecyclerView chartList;

    public final ChartOptionView optionFive;

    public final XmMelteLin melteLinView;

    public final XmRecycleView recyclerOne;

    public final XmRecycleView recyclerTwo;

    public final XmRecycleView recyclerThree;

    public final ChartOptionView optionSix;

    public final XmStateViewFlipper stateFlipper;

    public final XmEditText searchEditText;

    public final View dividerOne;

    public final ChartOptionView optionSeven;

    public final ChartOptionView optionEight;

    public final View dividerTwo;

    public final Space spacer;

    public final ScrollView scrollOne;

    public final ScrollView scrollTwo;

    /**
     * A plain public variable slot that this class never writes, so reading it before anything
     * assigns it yields null.
     */
    public ChartComponentUM chartComponentUM;

    public ChartComponentPresenter chartComponentPresenter;

    public MelteLinListener melteLinListener;

    public ErrorStateUM errorState;

    public HolderChartComponentBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton primaryButton, androidx.appcompat.widget.AppCompatButton secondaryButton, ConstraintLayout rootLayout, ChartOptionView optionOne, ChartOptionView optionTwo, ChartOptionView optionThree, ChartOptionView optionFour, TextView titleText, RecyclerView chartList, ChartOptionView optionFive, XmMelteLin melteLinView, XmRecycleView recyclerOne, XmRecycleView recyclerTwo, XmRecycleView recyclerThree, ChartOptionView optionSix, XmStateViewFlipper stateFlipper, XmEditText searchEditText, View dividerOne, ChartOptionView optionSeven, ChartOptionView optionEight, View dividerTwo, Space spacer, ScrollView scrollOne, ScrollView scrollTwo) {
        // The 22 is the count of observable slots ViewDataBinding reserves for this binding, so
        // any updateRegistration slot id a subclass uses must be below 22.
        super(_bindingComponent, _root, 22);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.titleText = titleText;
        this.chartList = chartList;
        this.optionFive = optionFive;
        this.melteLinView = melteLinView;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.optionSix = optionSix;
        this.stateFlipper = stateFlipper;
        this.searchEditText = searchEditText;
        this.dividerOne = dividerOne;
        this.optionSeven = optionSeven;
        this.optionEight = optionEight;
        this.dividerTwo = dividerTwo;
        this.spacer = spacer;
        this.scrollOne = scrollOne;
        this.scrollTwo = scrollTwo;
    }

  /**
   * Root may be null. The inflated tree becomes a child of root only when attachToRoot is true.
   */
  @NonNull
  public static HolderChartComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns its binding. The
    // explicit type argument makes the result typed as this class, so no cast is needed.
    return ViewDataBinding.<HolderChartComponentBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_component, root, attachToRoot, component);
  }

  @NonNull
  public static HolderChartComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderChartComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached. The caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<HolderChartComponentBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_chart_component, null, false, component);
  }

  /**
   * Uses the default component, so this is the same as bind(view,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static HolderChartComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderChartComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from holder_chart_component. The cast assumes the binding
    // found for that layout is of this class.
    return (HolderChartComponentBinding) bind(component, view, com.xm.webapp.R.layout.holder_chart_component);
  }
}
