/*
 * Declares the binding type for fragment_order_fragment_v2. It holds a recycler view, an included
 * symbol-trader layout binding, and four variables: the order view model, the trader view model,
 * an enabled flag and the symbol-trader presenter. A concrete subclass implements the setters for
 * these variables. Static inflate and bind methods create the binding from that layout.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolTraderPresenter;
import com.xm.webapp.ui.viewmodels.OrderViewModel;
import com.xm.webapp.ui.viewmodels.TraderViewModel;
import com.xm.webapp.views.custom.XmRecycleView;

public abstract class FragmentOrderFragmentV2Binding extends ViewDataBinding {
  public final XmRecycleView recyclerView;

  public final LayoutSymbolTraderBinding layoutSymbolTrader;

  /**
   * A boxed Boolean, which stays null until the variable is set.
   */
  public Boolean mEnabled;

  public OrderViewModel mOrderViewModel;

  public SymbolTraderPresenter mSymbolTraderPresenter;

  public TraderViewModel mTraderViewModel;

  public FragmentOrderFragmentV2Binding(Object _bindingComponent, View _root,
      XmRecycleView recyclerView, LayoutSymbolTraderBinding layoutSymbolTrader) {
    // 3 is the number of local observable ids the subclass may register.
    super(_bindingComponent, _root, 3);
    this.recyclerView = recyclerView;
    this.layoutSymbolTrader = layoutSymbolTrader;
  }

  /**
   * Each setter is declared abstract and implemented by the concrete binding for this layout.
   */
  public abstract void setOrderViewModel(OrderViewModel orderViewModel);

  public abstract void setTraderViewModel(TraderViewModel traderViewModel);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setSymbolTraderPresenter(SymbolTraderPresenter symbolTraderPresenter);

  @NonNull
  public static FragmentOrderFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFragmentV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_order_fragment_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentOrderFragmentV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_order_fragment_v2, null, false, component);
  }

  public static FragmentOrderFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFragmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_order_fragment_v2.
    return (FragmentOrderFragmentV2Binding) bind(component, view, com.xm.webapp.R.layout.fragment_order_fragment_v2);
  }
}
