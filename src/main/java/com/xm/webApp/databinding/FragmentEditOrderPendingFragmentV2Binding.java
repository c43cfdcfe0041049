/*
 * Abstract binding for the fragment_edit_order_pending_fragment_v2 layout. It holds the three
 * variables the concrete binding passes to its includes and offers static factories that either
 * inflate the layout or bind an existing view. Each factory without a component argument forwards
 * to its deprecated overload with DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentEditOrderPendingFragmentV2Binding extends ViewDataBinding {

    /**
     * The concrete setVariable sets these fields, registers the order and trader view models and
     * requests a rebind; direct assignment bypasses all of that.
     */
    public OrderViewModel mOrderViewModel;
    public TraderViewModel mTraderViewModel;
    public SymbolTraderPresenter mSymbolTraderPresenter;

    public FragmentEditOrderPendingFragmentV2Binding(Object bindingComponent,
                                                View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

  @NonNull
  public static FragmentEditOrderPendingFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderPendingFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentEditOrderPendingFragmentV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_edit_order_pending_fragment_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditOrderPendingFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderPendingFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentEditOrderPendingFragmentV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_edit_order_pending_fragment_v2, null, false, component);
  }

  public static FragmentEditOrderPendingFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditOrderPendingFragmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, and the general bind result is cast to
    // this type.
    return (FragmentEditOrderPendingFragmentV2Binding) bind(component, view, com.xm.webapp.R.layout.fragment_edit_order_pending_fragment_v2);
  }
}
