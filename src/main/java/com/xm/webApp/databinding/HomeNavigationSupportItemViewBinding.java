/*
 * Declares the binding type for the home_navigation_support_item_view layout, exposing one text
 * view and the HomeNavigationLiveChatViewBindingModel shown in it. Subclasses store the model
 * through setModel, and one observable slot is reserved for the model's badge visibility. Static
 * inflate and bind factories create the binding for the layout or attach it to an inflated view,
 * using the default DataBindingComponent when none is passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.homenavigation.HomeNavigationLiveChatViewBindingModel;

public abstract class HomeNavigationSupportItemViewBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final AppCompatTextView textView;
    /**
     * May be null, in which case the text view gets visibility 0.
     */
    public HomeNavigationLiveChatViewBindingModel mModel;
    public HomeNavigationSupportItemViewBinding(Object _bindingComponent, View _root
        , AppCompatTextView textView) {
        // one observable field of the model is tracked
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }
    /**
     * Implementations flag the change and request a rebind, so the view updates on the next
     * executeBindings.
     */
    public abstract void setModel(HomeNavigationLiveChatViewBindingModel model);

  @NonNull
  public static HomeNavigationSupportItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavigationSupportItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<HomeNavigationSupportItemViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.home_navigation_support_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNavigationSupportItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNavigationSupportItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root is returned without a parent.
    return ViewDataBinding.<HomeNavigationSupportItemViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.home_navigation_support_item_view, null, false, component);
  }

  public static HomeNavigationSupportItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNavigationSupportItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (HomeNavigationSupportItemViewBinding) bind(component, view, com.xm.webapp.R.layout.home_navigation_support_item_view);
  }
}
