/*
 * Declares the binding for layout_edit_market_order. It holds the container, five text views and
 * an OrderHeaderViewModel variable, which a concrete subclass observes and maps onto those views.
 * The static inflate and bind factories create or attach the binding, with overloads that fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public abstract class LayoutEditMarketOrderBinding extends ViewDataBinding {
    public final XmLinearLayout container;
    public final XmTextView priceView;
    public final XmTextView statusView;
    public final XmTextView quantityView;
    public final XmTextView limitView;
    public final XmTextView sideView;
    /**
     * The current model; the subclass registers it in observable slot 0 and reads its fields on
     * each pass.
     */
    public OrderHeaderViewModel mViewModel;

    public LayoutEditMarketOrderBinding(Object _bindingComponent, View _root
        , XmLinearLayout container, XmTextView priceView, XmTextView statusView, XmTextView quantityView
        , XmTextView limitView, XmTextView sideView) {
        // One observable slot, which the subclass uses for the view model itself.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.priceView = priceView;
        this.statusView = statusView;
        this.quantityView = quantityView;
        this.limitView = limitView;
        this.sideView = sideView;
    }
    /**
     * A concrete subclass stores the model, observes it and schedules a rebind.
     */
    public abstract void setViewModel(OrderHeaderViewModel viewModel);

  @NonNull
  public static LayoutEditMarketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and lets the caller choose whether to attach to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditMarketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_edit_market_order under root and returns its binding.
    return ViewDataBinding.<LayoutEditMarketOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_edit_market_order, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditMarketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutEditMarketOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_edit_market_order, null, false, component);
  }

  public static LayoutEditMarketOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditMarketOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (LayoutEditMarketOrderBinding) bind(component, view, com.xm.webapp.R.layout.layout_edit_market_order);
  }
}
