/*
 * Abstract binding for the fragment_edit_order_open_fragment_v2 layout. It holds the four
 * variables the concrete binding reads and offers static factories that either inflate the layout
 * or bind an existing view. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.ui.viewmodels.OrderViewModel;
import com.xm.webapp.ui.viewmodels.TraderViewModel;

public abstract class FragmentEditOrderOpenFragmentV2Binding extends ViewDataBinding {

    /**
     * The concrete class's setVariable writes these fields and also sets a dirty bit and requests
     * a rebind. Assigning them directly updates no view.
     */
    public OrderHeaderViewModel mOrderHeaderViewModel;
    public OrderViewModel mOrderViewModel;
    public TraderViewModel mTraderViewModel;
    public SymbolTraderPresenter mSymbolTraderPresenter;

    public FragmentEditOrderOpenFragmentV2Binding(Object bindingComponent,
                                              View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentEditOrderOpenFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderOpenFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditOrderOpenFragmentV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_edit_order_open_fragment_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditOrderOpenFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentEditOrderOpenFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditOrderOpenFragmentV2Binding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_edit_order_open_fragment_v2, null, false, component);
  }

  public static FragmentEditOrderOpenFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, and the result of the general bind is cast to this
   * type.
   */
  @Deprecated
  public static FragmentEditOrderOpenFragmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditOrderOpenFragmentV2Binding) bind(component, view, com.xm.webapp.R.layout.fragment_edit_order_open_fragment_v2);
  }
}
