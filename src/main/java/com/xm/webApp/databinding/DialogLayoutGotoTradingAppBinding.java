/*
 * Base binding for the dialog_layout_goto_trading_app layout; it exposes only the goto button and
 * has no variables. The static inflate and bind methods create or attach a binding for that layout
 * through ViewDataBinding.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmButtonV2;

public abstract class DialogLayoutGotoTradingAppBinding extends ViewDataBinding {
    /**
     * The only view handed to callers; click handling is left to whoever holds the binding.
     */
    public final XmButtonV2 gotoButton;

    public DialogLayoutGotoTradingAppBinding(Object _bindingComponent, View _root,
        XmButtonV2 gotoButton) {
        // No observable fields are tracked, so the count is 0.
        super(_bindingComponent, _root, 0);
        this.gotoButton = gotoButton;
    }

  @NonNull
  public static DialogLayoutGotoTradingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutGotoTradingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutGotoTradingAppBinding>inflateInternal(inflater, com.xm.webapp.R.layout.dialog_layout_goto_trading_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutGotoTradingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutGotoTradingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is returned detached and its layout params are not resolved against a
    // container.
    return ViewDataBinding.<DialogLayoutGotoTradingAppBinding>inflateInternal(inflater, com.xm.webapp.R.layout.dialog_layout_goto_trading_app, null, false, component);
  }

  public static DialogLayoutGotoTradingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutGotoTradingAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout.
    return (DialogLayoutGotoTradingAppBinding) bind(component, view, com.xm.webapp.R.layout.dialog_layout_goto_trading_app);
  }
}
