/*
 * Holds typed references to the post content layout's ConstraintLayout container and its title
 * TextView, and offers static factories that inflate or bind that layout through the data binding
 * library. Each overload without a component passes null and forwards to the component-taking
 * overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * post content layout id. The views are supplied to the constructor by a subclass such as
 * AmityItemBasePostContentBindingImpl.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemBasePostContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvPostContentTitle;

  /**
   * Passes the component, root and observed-field count to the base class, then fixes both view
   * references in final fields.
   */
  public AmityItemBasePostContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView tvPostContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvPostContentTitle = tvPostContentTitle;
  }

  @NonNull
  public static AmityItemBasePostContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null component and no parent, so the caller receives a detached root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AmityItemBasePostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, no layout params from a container are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_base_post_content, null, false, component);
  }

  @NonNull
  public static AmityItemBasePostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and defaults only the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AmityItemBasePostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params. The inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<AmityItemBasePostContentBinding>inflateInternal(inflater, R.layout.amity_item_base_post_content, root, attachToRoot, component);
  }

  public static AmityItemBasePostContentBinding bind(@NonNull View view) {
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static AmityItemBasePostContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The post content layout id is passed along with the view. The cast assumes the library
    // returns a binding of this type.
    return (AmityItemBasePostContentBinding)bind(component, view, R.layout.amity_item_base_post_content);
  }
}
