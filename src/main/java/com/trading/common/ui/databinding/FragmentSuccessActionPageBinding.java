/*
 * Declares the typed binding for the success action page. Two loading buttons, a frame, title,
 * subtitle and body text views and a top bar are fixed at construction, and a subclass implements
 * setViewState for the success-page state. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind for the fragment_success_action_page layout, and the
 * short overloads use DataBindingUtil's default component.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.buttons.LoadingButton;
import com.trading.common.ui.greenscreen.GreenScreenViewState;
import com.trading.common.ui.widgets.TextView;
import com.trading.common.ui.widgets.TopBar;

public abstract class FragmentSuccessActionPageBinding extends ViewDataBinding {

  public final LoadingButton primaryButton;

  public final LoadingButton secondaryButton;

  public final FrameLayout frame;

  /**
   * This TextView is the app's own widget class from the widgets package, not
   * android.widget.TextView.
   */
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView bodyView;

  public final TopBar topBar;

  public FragmentSuccessActionPageBinding(Object _bindingComponent, View _root,
      LoadingButton primaryButton, LoadingButton secondaryButton,
      FrameLayout frame, TextView titleView, TextView subtitleView, TextView bodyView,
      TopBar topBar) {
    // With zero local observable fields, changes reach the views only through setViewState or
    // invalidateAll.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.frame = frame;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
    this.topBar = topBar;
  }

  /**
   * The subclass's setVariable calls this for BR.bindingModel.
   */
  public abstract void setViewState(GreenScreenViewState.SuccessActionPageViewState viewState);

  public static FragmentSuccessActionPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSuccessActionPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessActionPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentSuccessActionPageBinding>inflateInternal(inflater, R.layout.fragment_success_action_page, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSuccessActionPageBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<FragmentSuccessActionPageBinding>inflateInternal(inflater, R.layout.fragment_success_action_page, null, false, component);
  }

  public static FragmentSuccessActionPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessActionPageBinding bind(View view, Object component) {
    return (FragmentSuccessActionPageBinding)bind(component, view, R.layout.fragment_success_action_page);
  }
}
