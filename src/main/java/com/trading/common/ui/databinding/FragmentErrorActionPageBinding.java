/*
 * Declares the typed binding for the error action page. Two loading buttons, a frame and a top bar
 * are fixed at construction, and the view state field holds the model that the subclass reads when
 * binding. The static inflate and bind methods all end in ViewDataBinding's inflateInternal or
 * bind for the fragment_error_action_page layout, with DataBindingUtil's default component in the
 * short overloads.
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
import com.trading.common.ui.widgets.TopBar;

public abstract class FragmentErrorActionPageBinding extends ViewDataBinding {

  public final LoadingButton buttonPrimary;

  public final LoadingButton buttonSecondary;

  public final FrameLayout frame;

  public final TopBar topBar;

  /**
   * Last state given to setViewState, whose navigation, primary and secondary buttons the subclass
   * reads.
   */
  public GreenScreenViewState.ErrorActionPageViewState viewState;

  public FragmentErrorActionPageBinding(Object _bindingComponent, View _root,
      LoadingButton buttonPrimary, LoadingButton buttonSecondary,
      FrameLayout frame, TopBar topBar) {
    // There are no local observable fields, so the state is read again only after setViewState or
    // invalidateAll mark the binding dirty.
    super(_bindingComponent, _root, 0);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.frame = frame;
    this.topBar = topBar;
  }

  public abstract void setViewState(GreenScreenViewState.ErrorActionPageViewState viewState);

  public static FragmentErrorActionPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentErrorActionPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorActionPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentErrorActionPageBinding>inflateInternal(inflater, R.layout.fragment_error_action_page, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentErrorActionPageBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentErrorActionPageBinding>inflateInternal(inflater, R.layout.fragment_error_action_page, null, false, component);
  }

  public static FragmentErrorActionPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorActionPageBinding bind(View view, Object component) {
    return (FragmentErrorActionPageBinding)bind(component, view, R.layout.fragment_error_action_page);
  }
}
