package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.bottomsheets.Header;

/**
 * Base for the date picker bottom sheet: a header, a DatePicker and an included actions footer.
 */
public abstract class BottomsheetTypeDatePickerBinding extends ViewDataBinding {
  public static final int FOOTER_FIELD_ID;

  static {
    FOOTER_FIELD_ID = 0;
  }

  public final DatePicker datePicker;

  public final BottomsheetPartActionsFooterBinding actionsFooterBinding;

  public Footer.ActionsFooter mActionsFooter;

  public Header mHeader;

  public BottomsheetTypeDatePickerBinding(Object _bindingComponent, View _root,
      DatePicker datePicker,
      BottomsheetPartActionsFooterBinding actionsFooterBinding) {
    // One observable local field, at id FOOTER_FIELD_ID (0). It is the included footer binding.
    super(_bindingComponent, _root, 1);
    this.datePicker = datePicker;
    this.actionsFooterBinding = actionsFooterBinding;
  }

  public abstract void setActionsFooter(Footer.ActionsFooter actionsFooter);

  public abstract void setHeader(Header header);
}
