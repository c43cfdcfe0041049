package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.ui.viewmodels.OrderLossProfitViewModel;

/**
 * Holds the included order-header layout and the two stop-loss/take-profit holders, plus the three
 * variables its subclass binds.
 */
public abstract class FragmentLossProfitBinding extends ViewDataBinding {
  public final LayoutEditMarketOrderBinding layoutEditMarketOrder;

  public final HolderOrderStopLossTakeProfitBinding stopLossHolder;

  public final HolderOrderStopLossTakeProfitBinding takeProfitHolder;

  public OrderLossProfitViewModel mLossProfitViewModel;

  public MakeOrderPresenter mMakeOrderPresenter;

  public OrderHeaderViewModel mOrderHeaderViewModel;

  public FragmentLossProfitBinding(Object _bindingComponent, View _root,
      LayoutEditMarketOrderBinding layoutEditMarketOrder,
      HolderOrderStopLossTakeProfitBinding stopLossHolder,
      HolderOrderStopLossTakeProfitBinding takeProfitHolder) {
    // 8 is the number of observable local fields. The subclass's onFieldChange handles ids 0 to 7.
    super(_bindingComponent, _root, 8);
    this.layoutEditMarketOrder = layoutEditMarketOrder;
    this.stopLossHolder = stopLossHolder;
    this.takeProfitHolder = takeProfitHolder;
  }
}
