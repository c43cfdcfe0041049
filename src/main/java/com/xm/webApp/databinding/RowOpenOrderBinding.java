package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.presenters.OrderPresenter;

/**
 * Base type for an open order row. It holds the order model and presenter that the subclass binds.
 */
public abstract class RowOpenOrderBinding extends ViewDataBinding {
  public OrderUiModel mOrderModel;
  public OrderPresenter mOrderPresenter;

  public RowOpenOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
