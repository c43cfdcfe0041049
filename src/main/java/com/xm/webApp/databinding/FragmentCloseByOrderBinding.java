/*
 * Abstract data-binding class for the fragment_close_by_order layout. It holds its one bound view,
 * a recycler, three bound variables (an order header view model, a close-by view model and a
 * presenter) and static inflate and bind factories. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the fixed layout id.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.CloseByPresenter;
import com.xm.webapp.ui.viewmodels.CloseByViewModel;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.views.custom.XmRecycleView;

public abstract class FragmentCloseByOrderBinding extends ViewDataBinding {
  /**
   * The only view with a field; it is set once by the constructor and never reassigned.
   */
  public final XmRecycleView orderRecycler;

  public OrderHeaderViewModel mOrderHeaderViewModel;

  public CloseByViewModel mCloseByViewModel;

  public CloseByPresenter mCloseByPresenter;

  public FragmentCloseByOrderBinding(Object _bindingComponent, View _root,
      XmRecycleView orderRecycler) {
    // 2 is how many observable slots a subclass can register for change tracking.
    super(_bindingComponent, _root, 2);
    this.orderRecycler = orderRecycler;
  }

  @NonNull
  public static FragmentCloseByOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloseByOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloseByOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_close_by_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloseByOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloseByOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add the
    // root view itself.
    return ViewDataBinding.<FragmentCloseByOrderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_close_by_order, null, false, component);
  }

  public static FragmentCloseByOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloseByOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloseByOrderBinding) bind(component, view, com.xm.webapp.R.layout.fragment_close_by_order);
  }
}
