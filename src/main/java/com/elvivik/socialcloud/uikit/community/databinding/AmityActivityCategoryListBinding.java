/*
 * Declares the abstract data binding for a category-list activity layout that exposes a single
 * frame container and no variables. Its inflate overloads hand the layout id, parent, attach flag
 * and component to ViewDataBinding.inflateInternal. Its bind overloads wrap a view that is already
 * inflated. Both routes return the concrete subclass that the registered mappers pick for this
 * layout.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityActivityCategoryListBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument; the concrete binding passes the view mapped to slot 1.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  public AmityActivityCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static AmityActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper; the default component passed on is null
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the view with no parent, so it is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static AmityActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot only adds the view when a root is given.
    return ViewDataBinding.<AmityActivityCategoryListBinding>inflateInternal(inflater, R.layout.amity_activity_category_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityActivityCategoryListBinding>inflateInternal(inflater, R.layout.amity_activity_category_list, null, false, component);
  }

  public static AmityActivityCategoryListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityActivityCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding to build, and the result is cast to this type.
    return (AmityActivityCategoryListBinding)bind(component, view, R.layout.amity_activity_category_list);
  }
}
