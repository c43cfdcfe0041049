/*
 * Declares the typed binding for the option-picker bottom sheet. The included actions-footer
 * binding and the number picker are fixed at construction, and a subclass's setters store the
 * header and actions-footer models before pushing them into the views. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind for the
 * bottomsheet_type_option_picker layout, and the short overloads fill in DataBindingUtil's default
 * component.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.bottomsheets.Header;

public abstract class BottomsheetTypeOptionPickerBinding extends ViewDataBinding {

  public static final int ZERO;

  /**
   * Last header model given to setHeader; it stays null until one is set.
   */
  public Header header;

  public Footer.ActionsFooter actionsFooter;

  public final BottomsheetPartActionsFooterBinding actionsFooterBinding;

  public final NumberPicker optionPicker;

  static {
    ZERO = 0;
  }

  public BottomsheetTypeOptionPickerBinding(Object _bindingComponent, View _root,
      BottomsheetPartActionsFooterBinding actionsFooterBinding, NumberPicker optionPicker) {
    // The 1 is the number of local observable fields, and the subclass treats local field 0 as the
    // footer binding.
    super(_bindingComponent, _root, 1);
    this.actionsFooterBinding = actionsFooterBinding;
    this.optionPicker = optionPicker;
  }

  public abstract void setHeader(Header header);

  public abstract void setActionsFooter(Footer.ActionsFooter actionsFooter);

  public static BottomsheetTypeOptionPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetTypeOptionPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetTypeOptionPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BottomsheetTypeOptionPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_type_option_picker, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomsheetTypeOptionPickerBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<BottomsheetTypeOptionPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_type_option_picker, null, false, component);
  }

  public static BottomsheetTypeOptionPickerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetTypeOptionPickerBinding bind(View view, Object component) {
    return (BottomsheetTypeOptionPickerBinding)bind(component, view, R.layout.bottomsheet_type_option_picker);
  }
}
