/*
 * Holds the ivAvatar and ivCamera image views of the amity_view_avatar layout for use through the
 * data-binding runtime. The static inflate and bind methods pass that layout id to the runtime,
 * which builds the binding and calls the constructor with the located views. The layout declares
 * no variables, so there are no getters or setters. The overloads without a component argument use
 * the default component from DataBindingUtil.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityViewAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCamera;

  public AmityViewAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ShapeableImageView ivCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
  }

  @NonNull
  public static AmityViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout parameters; the inflated view becomes its child only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityViewAvatarBinding>inflateInternal(inflater, R.layout.amity_view_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters until it is added somewhere.
    return ViewDataBinding.<AmityViewAvatarBinding>inflateInternal(inflater, R.layout.amity_view_avatar, null, false, component);
  }

  public static AmityViewAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from amity_view_avatar for the cast to the avatar binding to hold.
    return (AmityViewAvatarBinding)bind(component, view, R.layout.amity_view_avatar);
  }
}
