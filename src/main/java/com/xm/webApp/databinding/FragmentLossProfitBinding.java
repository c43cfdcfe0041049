/*
 * Declares the binding type for the fragment_loss_profit layout. It holds the three included
 * layout bindings plus the header view model, loss/profit view model and order presenter that its
 * concrete subclass binds. Its static inflate and bind methods create that binding from the
 * layout.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.ui.viewmodels.OrderLossProfitViewModel;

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
    // 8 is the number of local observable ids the subclass may register; its onFieldChange handles
    // ids 0–7.
    super(_bindingComponent, _root, 8);
    this.layoutEditMarketOrder = layoutEditMarketOrder;
    this.stopLossHolder = stopLossHolder;
    this.takeProfitHolder = takeProfitHolder;
  }

  @NonNull
  public static FragmentLossProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLossProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding for it. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentLossProfitBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_loss_profit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLossProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLossProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is created unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentLossProfitBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_loss_profit, null, false, component);
  }

  public static FragmentLossProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLossProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from fragment_loss_profit. The cast assumes
    // the view came from that layout.
    return (FragmentLossProfitBinding) bind(component, view, com.xm.webapp.R.layout.fragment_loss_profit);
  }
}
