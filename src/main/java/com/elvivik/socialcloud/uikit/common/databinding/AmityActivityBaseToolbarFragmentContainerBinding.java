/*
 * Defines the data-binding handle for the amity_activity_base_toolbar_fragment_container layout
 * and exposes its divider, fragment container and toolbar views as final fields. The static
 * factories lead to one of two ViewDataBinding entry points. bind(component, view, layout id)
 * wraps an existing view tree, and inflateInternal creates a new one. The simpler overloads pass a
 * null component. A subclass hands the looked-up views to the constructor, so callers obtain
 * instances through these factories.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityToolBar;

public abstract class AmityActivityBaseToolbarFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AmityToolBar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The subclass in this document passes 0,
   * which matches its onFieldChange reacting to nothing.
   */
  public AmityActivityBaseToolbarFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FrameLayout fragmentContainer, AmityToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Wraps a view already inflated from this layout, with no binding component.
   */
  public static AmityActivityBaseToolbarFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AmityActivityBaseToolbarFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed here, so the view must come from
    // amity_activity_base_toolbar_fragment_container before the cast to this type.
    return (AmityActivityBaseToolbarFragmentContainerBinding)bind(component, view, R.layout.amity_activity_base_toolbar_fragment_container);
  }

  @Deprecated
  @NonNull
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new tree is also added to root.
    return (AmityActivityBaseToolbarFragmentContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_activity_base_toolbar_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means any layout params from the root tag get no parent to apply
    // to, so the caller must place the root itself.
    return (AmityActivityBaseToolbarFragmentContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_activity_base_toolbar_fragment_container, null, false, component);
  }
}
