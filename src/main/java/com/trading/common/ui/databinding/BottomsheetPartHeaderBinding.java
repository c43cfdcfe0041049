/*
 * Holds the title and subtitle text views of the bottom sheet header and the last Header model set
 * on it. setHeader is abstract and left to a subclass. The static inflate and bind overloads
 * create or attach a binding for the bottomsheet_part_header layout. Those without a component
 * argument pass DataBindingUtil's default component.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.bottomsheets.Header;
import com.trading.common.ui.widgets.TextView;

public abstract class BottomsheetPartHeaderBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Null until setHeader stores a model.
   */
  public Header mHeader;

  public BottomsheetPartHeaderBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView subtitleView) {
    // There are no local field observers, so the Header model is not watched for internal changes.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setHeader(Header header);

  public static BottomsheetPartHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetPartHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPartHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BottomsheetPartHeaderBinding>inflateInternal(inflater, R.layout.bottomsheet_part_header, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomsheetPartHeaderBinding inflate(LayoutInflater inflater, Object component) {
    // Returns an unattached root inflated without parent layout params. Callers must place it into
    // a container.
    return ViewDataBinding.<BottomsheetPartHeaderBinding>inflateInternal(inflater, R.layout.bottomsheet_part_header, null, false, component);
  }

  public static BottomsheetPartHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPartHeaderBinding bind(View view, Object component) {
    return (BottomsheetPartHeaderBinding)bind(component, view, R.layout.bottomsheet_part_header);
  }
}
