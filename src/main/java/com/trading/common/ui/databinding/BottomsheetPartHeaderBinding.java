package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.bottomsheets.Header;
import com.trading.common.ui.widgets.TextView;

/**
 * Base for the bottom sheet header binding. Subclasses bind mHeader into the title and subtitle
 * views.
 */
public abstract class BottomsheetPartHeaderBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public Header mHeader;

  public BottomsheetPartHeaderBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView subtitleView) {
    // Declares 0 observable local fields.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setHeader(Header header);
}
