/*
 * Holds typed references to the views of the amity_item_settings_nav_content layout: a navigation
 * icon, a value label, the root constraint layout and a nested binding for the main settings
 * content. Callers get an instance in one of two ways: by inflating that layout through an inflate
 * overload, or by wrapping an existing view with bind. The shorter overloads all forward to the
 * deprecated ones that take a component, and those pass the layout id to ViewDataBinding. All four
 * fields are final and set once in the constructor.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsNavContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final AmityViewMainSettingsContentBinding mainSettingsContent;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvValue;

  public AmityItemSettingsNavContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNavigation, AmityViewMainSettingsContentBinding mainSettingsContent,
      ConstraintLayout rootView, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavigation = ivNavigation;
    this.mainSettingsContent = mainSettingsContent;
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @NonNull
  public static AmityItemSettingsNavContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AmityItemSettingsNavContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, which inflates with no parent
    // and attachToRoot false, so the caller must add the returned root view to a parent itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AmityItemSettingsNavContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout id and returns the binding for it; the cast narrows
    // that result to this class.
    return ((AmityItemSettingsNavContentBinding)ViewDataBinding.<AmityItemSettingsNavContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_nav_content, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static AmityItemSettingsNavContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((AmityItemSettingsNavContentBinding)ViewDataBinding.<AmityItemSettingsNavContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_nav_content, null, false, component));
  }

  public static AmityItemSettingsNavContentBinding bind(@NonNull View view) {
    // Passes a null component, then ViewDataBinding.bind builds the binding for this layout id
    // around the given view instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static AmityItemSettingsNavContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityItemSettingsNavContentBinding)bind(component, view, R.layout.amity_item_settings_nav_content);
  }
}
