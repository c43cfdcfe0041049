/*
 * Holds the action-type bottom sheet's included actions footer binding and its NestedScrollView,
 * plus the last ActionsFooter and Header models set on it. Both setters are abstract and are
 * implemented in BottomsheetTypeActionBindingImpl, which forwards the models to child bindings.
 * The static inflate and bind overloads build or attach a binding for the bottomsheet_type_action
 * layout. They supply DataBindingUtil's default component when none is passed.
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

public abstract class BottomsheetTypeActionBinding extends ViewDataBinding {
  public static final int FOOTER_FIELD_ID;

  static {
    // Local field id 0 is the one slot reserved by the constructor's count of 1. The
    // implementation's onFieldChange routes this id to the actions footer binding.
    FOOTER_FIELD_ID = 0;
  }

  /**
   * A child binding for the included footer layout. This binding pushes its ActionsFooter into the
   * child rather than binding footer views directly.
   */
  public final BottomsheetPartActionsFooterBinding actionsFooterBinding;

  public final NestedScrollView scrollView;

  public Footer.ActionsFooter mActionsFooter;

  /**
   * Header model. The header child binding is kept only in the implementation class, not as a
   * field here.
   */
  public Header mHeader;

  public BottomsheetTypeActionBinding(Object _bindingComponent, View _root,
      BottomsheetPartActionsFooterBinding actionsFooterBinding, NestedScrollView scrollView) {
    super(_bindingComponent, _root, 1);
    this.actionsFooterBinding = actionsFooterBinding;
    this.scrollView = scrollView;
  }

  public abstract void setActionsFooter(Footer.ActionsFooter actionsFooter);

  public abstract void setHeader(Header header);

  public static BottomsheetTypeActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetTypeActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetTypeActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BottomsheetTypeActionBinding>inflateInternal(inflater, R.layout.bottomsheet_type_action, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomsheetTypeActionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BottomsheetTypeActionBinding>inflateInternal(inflater, R.layout.bottomsheet_type_action, null, false, component);
  }

  public static BottomsheetTypeActionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetTypeActionBinding bind(View view, Object component) {
    return (BottomsheetTypeActionBinding)bind(component, view, R.layout.bottomsheet_type_action);
  }
}
