/*
 * Holds the navigation footer's close button and link button plus the last NavigationFooter model
 * set on it. setNavigationFooter is abstract and is implemented by
 * BottomsheetPartNavigationFooterBindingImpl, which binds only the link. The static inflate and
 * bind overloads build or attach a binding for the bottomsheet_part_navigation_footer layout. They
 * forward DataBindingUtil's default component when none is given.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.buttons.LinkButton;

public abstract class BottomsheetPartNavigationFooterBinding extends ViewDataBinding {
  public final FloatingActionButton closeButton;

  public final LinkButton linkButton;

  /**
   * Stays null until setNavigationFooter is called. In the implementation, a null model hides the
   * link button.
   */
  public Footer.NavigationFooter mNavigationFooter;

  public BottomsheetPartNavigationFooterBinding(Object _bindingComponent, View _root,
      FloatingActionButton closeButton, LinkButton linkButton) {
    // There are zero observed local fields, so only a new setNavigationFooter call or an
    // invalidation refreshes the views.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.linkButton = linkButton;
  }

  public abstract void setNavigationFooter(Footer.NavigationFooter navigationFooter);

  public static BottomsheetPartNavigationFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetPartNavigationFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPartNavigationFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BottomsheetPartNavigationFooterBinding>inflateInternal(inflater, R.layout.bottomsheet_part_navigation_footer, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomsheetPartNavigationFooterBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attach: the root comes back detached, without layout params from a
    // container.
    return ViewDataBinding.<BottomsheetPartNavigationFooterBinding>inflateInternal(inflater, R.layout.bottomsheet_part_navigation_footer, null, false, component);
  }

  public static BottomsheetPartNavigationFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPartNavigationFooterBinding bind(View view, Object component) {
    // The layout id passed here decides which binding class the view is bound to. The result is
    // cast to this type.
    return (BottomsheetPartNavigationFooterBinding)bind(component, view, R.layout.bottomsheet_part_navigation_footer);
  }
}
