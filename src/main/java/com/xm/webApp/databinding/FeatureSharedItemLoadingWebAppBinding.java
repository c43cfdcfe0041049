/*
 * Binds the loading row layout, which has no view fields and no variables. Each static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or its three-argument bind with this
 * layout's id. The shorter forms fill in the default binding component, a null parent and
 * attachToRoot false.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The switch-account list's loading row (SwitchAccountContract.ListItem.Loading, through
 * DataBindingViewHolder.Factory): no views or variables; the caller supplies the local field count.
 */
public abstract class FeatureSharedItemLoadingWebAppBinding extends ViewDataBinding {

  public FeatureSharedItemLoadingWebAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The concrete binding's mapping constructor passes zero, so no observable slot exists.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeatureSharedItemLoadingWebAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSharedItemLoadingWebAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureSharedItemLoadingWebAppBinding>inflateInternal(inflater, com.xm.webapp.R.layout.feature_shared_item_loading_web_app, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureSharedItemLoadingWebAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSharedItemLoadingWebAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeatureSharedItemLoadingWebAppBinding>inflateInternal(inflater, com.xm.webapp.R.layout.feature_shared_item_loading_web_app, null, false, component);
  }

  public static FeatureSharedItemLoadingWebAppBinding bind(@NonNull View view) {
    // Resolves the default component and then goes through the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureSharedItemLoadingWebAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The arguments are in a different order from this class's two-argument bind, so this calls
    // ViewDataBinding's three-argument bind and does not recurse.
    return (FeatureSharedItemLoadingWebAppBinding) bind(component, view, com.xm.webapp.R.layout.feature_shared_item_loading_web_app);
  }
}
