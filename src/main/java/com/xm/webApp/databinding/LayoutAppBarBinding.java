/*
 * Declares the binding type for the app bar layout. It exposes one app bar view and no variables.
 * Every static inflate or bind factory resolves to ViewDataBinding.inflateInternal or bind with
 * this layout id, and the shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAppBarBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public LayoutAppBarBinding(Object _bindingComponent, View _root
        , com.google.android.material.appbar.AppBarLayout appBar
        ) {
        // 0 local fields, since nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
    }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and returns its generated binding as this type.
    return ViewDataBinding.<LayoutAppBarBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false hands back a detached root.
    return ViewDataBinding.<LayoutAppBarBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_app_bar, null, false, component);
  }

  public static LayoutAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from this layout.
    return (LayoutAppBarBinding) bind(component, view, com.xm.webapp.R.layout.layout_app_bar);
  }
}
