package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TopBar;

/**
 * Binding for the auto-dismiss page: a frame and a top bar, with no bound variable fields.
 */
public abstract class FragmentAutoDismissPageBinding extends ViewDataBinding {

  public final FrameLayout frame;

  public final TopBar topBar;

  public FragmentAutoDismissPageBinding(Object _bindingComponent, View _root,
      FrameLayout frame, TopBar topBar) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.topBar = topBar;
  }
}
