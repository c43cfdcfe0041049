package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base binding for the orders header. It exposes the header text view and the order model, with
 * one observable slot reserved.
 */
public abstract class HolderChartOrdersHeaderBinding extends ViewDataBinding {
  public final XmTextView orderHeaderText;

  public OrderUiModel mOrderModel;

  public HolderChartOrdersHeaderBinding(Object _bindingComponent, View _root,
      XmTextView orderHeaderText) {
    super(_bindingComponent, _root, 1);
    this.orderHeaderText = orderHeaderText;
  }
}
