/*
 * Abstract binding for the activity_login layout, with static factories that either inflate that
 * layout or attach to an existing view. Every path ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() along, so both forms yield the same binding type.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is handed to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only matters when root is non-null; with a null root the inflated tree is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach return a detached tree that the caller must add to a parent
    // itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_login, since bind looks the
    // binding up by that layout id.
    return (ActivityLoginBinding) bind(component, view, com.xm.webapp.R.layout.activity_login);
  }
}
