/*
 * Holds the date-picker bottom sheet's DatePicker, its included actions footer binding and the
 * last ActionsFooter and Header models set on it. Both setters are abstract and implemented in
 * BottomsheetTypeDatePickerBindingImpl. The static inflate and bind overloads create or attach a
 * binding for the bottomsheet_type_date_picker layout. Each overload without a component argument
 * passes DataBindingUtil's default component.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.bottomsheets.Header;

public abstract class BottomsheetTypeDatePickerBinding extends ViewDataBinding {
  public static final int FOOTER_FIELD_ID;

  static {
    // Id of the only observed local field, matching the count of 1 handed to the superclass. The
    // implementation maps it to the actions footer binding.
    FOOTER_FIELD_ID = 0;
  }

  /**
   * Reached through this field only. No shown binding step writes a date to it or reads one from
   * it.
   */
  public final DatePicker datePicker;

  public final BottomsheetPartActionsFooterBinding actionsFooterBinding;

  public Footer.ActionsFooter mActionsFooter;

  /**
   * Header model stored here. The header child binding itself lives in the implementation as
   * mboundView0.
   */
  public Header mHeader;

  public BottomsheetTypeDatePickerBinding(Object _bindingComponent, View _root,
      DatePicker datePicker,
      BottomsheetPartActionsFooterBinding actionsFooterBinding) {
    super(_bindingComponent, _root, 1);
    this.datePicker = datePicker;
    this.actionsFooterBinding = actionsFooterBinding;
  }

  public abstract void setActionsFooter(Footer.ActionsFooter actionsFooter);

  public abstract void setHeader(Header header);

  public static BottomsheetTypeDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetTypeDatePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetTypeDatePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BottomsheetTypeDatePickerBinding>inflateInternal(inflater, R.layout.bottomsheet_type_date_picker, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomsheetTypeDatePickerBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BottomsheetTypeDatePickerBinding>inflateInternal(inflater, R.layout.bottomsheet_type_date_picker, null, false, component);
  }

  public static BottomsheetTypeDatePickerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetTypeDatePickerBinding bind(View view, Object component) {
    return (BottomsheetTypeDatePickerBinding)bind(component, view, R.layout.bottomsheet_type_date_picker);
  }
}
