package com.trading.common.ui.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.bottomsheets.Header;

/**
 * Base for the action-type bottom sheet: a header, a scroll view and an included actions footer.
 */
public abstract class BottomsheetTypeActionBinding extends ViewDataBinding {
  public static final int FOOTER_FIELD_ID;

  static {
    FOOTER_FIELD_ID = 0;
  }

  public final BottomsheetPartActionsFooterBinding actionsFooterBinding;

  public final NestedScrollView scrollView;

  public Footer.ActionsFooter mActionsFooter;

  public Header mHeader;

  public BottomsheetTypeActionBinding(Object _bindingComponent, View _root,
      BottomsheetPartActionsFooterBinding actionsFooterBinding, NestedScrollView scrollView) {
    // One observable local field, at id FOOTER_FIELD_ID (0). It is the included footer binding.
    super(_bindingComponent, _root, 1);
    this.actionsFooterBinding = actionsFooterBinding;
    this.scrollView = scrollView;
  }

  public abstract void setActionsFooter(Footer.ActionsFooter actionsFooter);

  public abstract void setHeader(Header header);
}
