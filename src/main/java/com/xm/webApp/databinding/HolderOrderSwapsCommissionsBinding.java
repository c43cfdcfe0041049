/*
 * Declares the binding for the swaps and commissions holder layout. It holds the commissions model
 * field and static factories that inflate the layout or bind a view that is already inflated. The
 * subclass passes in the observer slot count.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.SwapsCommissionsUiModel;

public abstract class HolderOrderSwapsCommissionsBinding extends ViewDataBinding {

    public SwapsCommissionsUiModel mCommissions;

    public HolderOrderSwapsCommissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Forwards the subclass's observer slot count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }

  /**
   * Uses the default component. The parent and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static HolderOrderSwapsCommissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicitly supplied binding component.
   */
  @NonNull
  @Deprecated
  public static HolderOrderSwapsCommissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderOrderSwapsCommissionsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_swaps_commissions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned unattached.
   */
  @NonNull
  public static HolderOrderSwapsCommissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderSwapsCommissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderOrderSwapsCommissionsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_swaps_commissions, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static HolderOrderSwapsCommissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds using an explicitly supplied component and casts the result to this binding type.
   */
  @Deprecated
  public static HolderOrderSwapsCommissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderOrderSwapsCommissionsBinding) bind(component, view, com.xm.webapp.R.layout.holder_order_swaps_commissions);
  }
}
