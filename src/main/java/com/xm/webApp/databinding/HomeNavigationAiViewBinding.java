/*
 * Declares the binding type for the home_navigation_ai_view layout; it exposes no views and no
 * variables of its own. The inflate overloads that take no component forward the default
 * DataBindingComponent to the deprecated ones, which inflate the layout through inflateInternal.
 * bind wraps an already inflated root of that layout.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeNavigationAiViewBinding extends ViewDataBinding {
    public HomeNavigationAiViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static HomeNavigationAiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavigationAiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and receives it only when attachToRoot is
    // true.
    return ViewDataBinding.<HomeNavigationAiViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.home_navigation_ai_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNavigationAiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavigationAiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<HomeNavigationAiViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.home_navigation_ai_view, null, false, component);
  }

  public static HomeNavigationAiViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNavigationAiViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of home_navigation_ai_view.
    return (HomeNavigationAiViewBinding) bind(component, view, com.xm.webapp.R.layout.home_navigation_ai_view);
  }
}
