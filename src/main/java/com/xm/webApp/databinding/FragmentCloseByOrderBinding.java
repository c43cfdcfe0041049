package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.CloseByPresenter;
import com.xm.webapp.ui.viewmodels.CloseByViewModel;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.views.custom.XmRecycleView;

/**
 * Base binding for the close-by order screen. It exposes the order list and three variables that
 * are set through setVariable.
 */
public abstract class FragmentCloseByOrderBinding extends ViewDataBinding {
  public final XmRecycleView orderRecycler;

  public OrderHeaderViewModel mOrderHeaderViewModel;

  public CloseByViewModel mCloseByViewModel;

  public CloseByPresenter mCloseByPresenter;

  public FragmentCloseByOrderBinding(Object _bindingComponent, View _root,
      XmRecycleView orderRecycler) {
    // 2 is the number of observable slots a subclass can register.
    super(_bindingComponent, _root, 2);
    this.orderRecycler = orderRecycler;
  }
}
