/*
 * Declares the typed binding for the tooltip bottom sheet. The included navigation-footer binding
 * and the scroll view are fixed at construction, and a subclass stores the header and
 * navigation-footer models before handing them on. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind for the bottomsheet_type_tooltip layout, and the short
 * overloads use DataBindingUtil's default component.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.bottomsheets.Header;

public abstract class BottomsheetTypeTooltipBinding extends ViewDataBinding {

  public static final int ZERO;

  public Header header;

  public Footer.NavigationFooter navigationFooter;

  public final BottomsheetPartNavigationFooterBinding navigationFooterBinding;

  /**
   * Scroll view that the subclass takes from binding slot 1.
   */
  public final NestedScrollView scrollView;

  static {
    ZERO = 0;
  }

  public BottomsheetTypeTooltipBinding(Object _bindingComponent, View _root,
      BottomsheetPartNavigationFooterBinding navigationFooterBinding, NestedScrollView scrollView) {
    // One local observable field, which the subclass handles as id 0 for the navigation footer
    // binding.
    super(_bindingComponent, _root, 1);
    this.navigationFooterBinding = navigationFooterBinding;
    this.scrollView = scrollView;
  }

  public abstract void setHeader(Header header);

  public abstract void setNavigationFooter(Footer.NavigationFooter navigationFooter);

  public static BottomsheetTypeTooltipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetTypeTooltipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetTypeTooltipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the inflated view is added to root, and otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BottomsheetTypeTooltipBinding>inflateInternal(inflater, R.layout.bottomsheet_type_tooltip, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomsheetTypeTooltipBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BottomsheetTypeTooltipBinding>inflateInternal(inflater, R.layout.bottomsheet_type_tooltip, null, false, component);
  }

  public static BottomsheetTypeTooltipBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetTypeTooltipBinding bind(View view, Object component) {
    return (BottomsheetTypeTooltipBinding)bind(component, view, R.layout.bottomsheet_type_tooltip);
  }
}
