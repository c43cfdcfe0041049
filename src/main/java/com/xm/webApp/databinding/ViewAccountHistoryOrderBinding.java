/*
 * Declares the abstract binding for an account history order row: seven text views taken from the
 * layout, plus the order shown and the presenter that receives taps. The subclass fills the views
 * from the order and keeps one observed slot for it, so property changes on the order redraw the
 * row. The static factories inflate or bind view_account_history_order, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.ui.models.AccountHistoryUiModel;
import com.xm.webapp.views.custom.XmTextView;

public abstract class ViewAccountHistoryOrderBinding extends ViewDataBinding {

  public final XmTextView closePriceText;

  public final XmTextView openPriceText;

  public final XmTextView profitText;

  public final XmTextView statusText;

  public final XmTextView symbolText;

  public final XmTextView timeText;

  public final XmTextView volumeText;

  /**
   * Assigned through setVariable with BR.value, which also registers it as observed slot 0.
   */
  public AccountHistoryUiModel.Order order;

  /**
   * Read at tap time; while null, taps on the row are dropped.
   */
  public AccountHistoryPresenter presenter;

  public ViewAccountHistoryOrderBinding(Object _bindingComponent, View _root,
      XmTextView profitText, XmTextView symbolText, XmTextView closePriceText,
      XmTextView timeText, XmTextView volumeText, XmTextView openPriceText,
      XmTextView statusText) {
    // One local field slot, the one the order occupies.
    super(_bindingComponent, _root, 1);
    this.profitText = profitText;
    this.symbolText = symbolText;
    this.closePriceText = closePriceText;
    this.timeText = timeText;
    this.volumeText = volumeText;
    this.openPriceText = openPriceText;
    this.statusText = statusText;
  }

  @NonNull
  public static ViewAccountHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true; otherwise it just shapes layout
    // params.
    return ViewDataBinding.<ViewAccountHistoryOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_account_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ViewAccountHistoryOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_account_history_order, null, false, component);
  }

  public static ViewAccountHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountHistoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_account_history_order.
    return (ViewAccountHistoryOrderBinding) bind(component, view, com.xm.webapp.R.layout.view_account_history_order);
  }
}
