package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.buttons.LoadingButton;
import com.trading.common.ui.greenscreen.GreenScreenViewState;
import com.trading.common.ui.widgets.TopBar;

/**
 * Binding for the error action page. viewState drives both button texts, the secondary button's
 * visibility and the top bar menu.
 */
public abstract class FragmentErrorActionPageBinding extends ViewDataBinding {

  public final LoadingButton primaryButton;

  public final LoadingButton secondaryButton;

  public final FrameLayout frame;

  public final TopBar topBar;

  public GreenScreenViewState.ErrorActionPageViewState viewState;

  public FragmentErrorActionPageBinding(Object _bindingComponent, View _root,
      LoadingButton primaryButton, LoadingButton secondaryButton,
      FrameLayout frame, TopBar topBar) {
    // No observed local fields, so changes arrive only through setViewState or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.frame = frame;
    this.topBar = topBar;
  }

  public abstract void setViewState(GreenScreenViewState.ErrorActionPageViewState viewState);
}
