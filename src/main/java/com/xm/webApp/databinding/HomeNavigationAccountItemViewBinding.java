/*
 * Declares the binding type for the home_navigation_account_item_view layout, exposing its icon
 * image view and the HomeNavigationAccountItemViewBindingModel it shows. Subclasses implement
 * setModel. The static inflate and bind factories create or attach a binding for that layout, and
 * the overloads lacking a component supply the default DataBindingComponent.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.homenavigation.HomeNavigationAccountItemViewBindingModel;

public abstract class HomeNavigationAccountItemViewBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final AppCompatImageView icon;
    /**
     * Kept by setModel in the implementation. It may be null, in which case the icon receives zero
     * values.
     */
    public HomeNavigationAccountItemViewBindingModel mModel;
    public HomeNavigationAccountItemViewBinding(Object _bindingComponent, View _root
        , AppCompatImageView icon) {
        // two observable fields of the model are tracked
        super(_bindingComponent, _root, 2);
        this.icon = icon;
    }
    /**
     * Implementations store the model, flag it dirty and request a rebind; the views update on the
     * next executeBindings, not immediately.
     */
    public abstract void setModel(HomeNavigationAccountItemViewBindingModel model);

  @NonNull
  public static HomeNavigationAccountItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavigationAccountItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<HomeNavigationAccountItemViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.home_navigation_account_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNavigationAccountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavigationAccountItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<HomeNavigationAccountItemViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.home_navigation_account_item_view, null, false, component);
  }

  public static HomeNavigationAccountItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNavigationAccountItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of home_navigation_account_item_view.
    return (HomeNavigationAccountItemViewBinding) bind(component, view, com.xm.webapp.R.layout.home_navigation_account_item_view);
  }
}
