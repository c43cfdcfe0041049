/*
 * Gives typed access to the activity_debug_config layout, which declares no binding variables. The
 * inflate overloads without a component pass the default DataBindingUtil component to their
 * component-taking versions, which inflate through ViewDataBinding.inflateInternal. bind wraps a
 * view that was already inflated.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDebugConfigBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots a concrete binding may register.
     */
    public ActivityDebugConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static ActivityDebugConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ActivityDebugConfigBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_debug_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned view.
    return ViewDataBinding.<ActivityDebugConfigBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_debug_config, null, false, component);
  }

  public static ActivityDebugConfigBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_debug_config.
    return (ActivityDebugConfigBinding) bind(component, view, com.xm.webapp.R.layout.activity_debug_config);
  }
}
