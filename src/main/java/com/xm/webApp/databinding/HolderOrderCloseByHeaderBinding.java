/*
 * Abstract binding for the holder_order_close_by_header layout. It declares no view fields and no
 * bound variables, only the construction path and the static inflate and bind overloads. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one explicitly.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HolderOrderCloseByHeaderBinding extends ViewDataBinding {


    public HolderOrderCloseByHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The number of observable local fields is supplied by the subclass. The header's
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static HolderOrderCloseByHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderCloseByHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_order_close_by_header into root, attaching it when attachToRoot is true, and
    // returns the binding for its root.
    return ViewDataBinding.<HolderOrderCloseByHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_close_by_header, root, attachToRoot, component);
  }

  @NonNull
  public static HolderOrderCloseByHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderOrderCloseByHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.<HolderOrderCloseByHeaderBinding>inflateInternal(inflater, com.xm.webapp.R.layout.holder_order_close_by_header, null, false, component);
  }

  public static HolderOrderCloseByHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderOrderCloseByHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a
    // holder_order_close_by_header layout.
    return (HolderOrderCloseByHeaderBinding) bind(component, view, com.xm.webapp.R.layout.holder_order_close_by_header);
  }
}
