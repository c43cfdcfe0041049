/*
 * Gives typed access to the fragment_switch_account layout, exposing its one RecyclerView, and
 * offers static ways to create the binding, either by inflating the layout or by binding to a view
 * already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, so the concrete binding class is picked by the data
 * binding library, not here.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSwitchAccountBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;


    public FragmentSwitchAccountBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
        // Zero observable local fields, so nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

  @NonNull
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchAccountBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so no parent layout params are applied to its root.
    return ViewDataBinding.<FragmentSwitchAccountBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_switch_account, null, false, component);
  }

  public static FragmentSwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSwitchAccountBinding) bind(component, view, com.xm.webapp.R.layout.fragment_switch_account);
  }
}
