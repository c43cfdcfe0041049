package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolTraderPresenter;
import com.xm.webapp.ui.viewmodels.OrderViewModel;
import com.xm.webapp.ui.viewmodels.TraderViewModel;
import com.xm.webapp.views.custom.XmRecycleView;

/**
 * Exposes a recycler view and the included symbol trader layout. Subclasses implement the four
 * setters.
 */
public abstract class FragmentOrderFragmentV2Binding extends ViewDataBinding {
  public final XmRecycleView recyclerView;

  public final LayoutSymbolTraderBinding layoutSymbolTrader;

  public Boolean mEnabled;

  public OrderViewModel mOrderViewModel;

  public SymbolTraderPresenter mSymbolTraderPresenter;

  public TraderViewModel mTraderViewModel;

  public FragmentOrderFragmentV2Binding(Object _bindingComponent, View _root,
      XmRecycleView recyclerView, LayoutSymbolTraderBinding layoutSymbolTrader) {
    // 3 is the number of observable local fields the subclass may register.
    super(_bindingComponent, _root, 3);
    this.recyclerView = recyclerView;
    this.layoutSymbolTrader = layoutSymbolTrader;
  }

  public abstract void setOrderViewModel(OrderViewModel orderViewModel);

  public abstract void setTraderViewModel(TraderViewModel traderViewModel);

  /**
   * enabled is a boxed Boolean, so null is a possible value distinct from false.
   */
  public abstract void setEnabled(Boolean enabled);

  public abstract void setSymbolTraderPresenter(SymbolTraderPresenter symbolTraderPresenter);
}
