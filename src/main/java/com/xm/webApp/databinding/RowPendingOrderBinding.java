package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.presenters.OrderPresenter;

/**
 * Holds the variables for a pending-order row. The subclass decides which of them are observed.
 */
public abstract class RowPendingOrderBinding extends ViewDataBinding {
  public OrderPresenter mPresenter;

  public OrderUiModel mUiModel;

  public RowPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
