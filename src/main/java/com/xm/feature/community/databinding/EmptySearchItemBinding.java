package com.xm.feature.community.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * This only holds references to the inflated views; it has no observation and no rebinding.
 */
public final class EmptySearchItemBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final TextView subtitleView;

  public final TextView titleView;

  public EmptySearchItemBinding(FrameLayout rootView, TextView subtitleView, TextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
