package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.buttons.LinkButton;

/**
 * Base for the navigation footer binding, with a floating button and a link button driven by
 * mNavigationFooter.
 */
public abstract class BottomsheetPartNavigationFooterBinding extends ViewDataBinding {
  public final FloatingActionButton floatingButton;

  public final LinkButton linkButton;

  public Footer.NavigationFooter mNavigationFooter;

  public BottomsheetPartNavigationFooterBinding(Object _bindingComponent, View _root,
      FloatingActionButton floatingButton, LinkButton linkButton) {
    // Declares 0 observable local fields.
    super(_bindingComponent, _root, 0);
    this.floatingButton = floatingButton;
    this.linkButton = linkButton;
  }

  public abstract void setNavigationFooter(Footer.NavigationFooter navigationFooter);
}
