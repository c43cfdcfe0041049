/*
 * Declares the typed holder for the avatar layout, exposing its one ShapeableImageView and leaving
 * the rebinding work to a concrete subclass. Every inflate and bind overload funnels into the data
 * binding library with the same layout resource. The overloads without a component argument pass
 * the default binding component from DataBindingUtil.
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

/**
 * Abstract so that the library supplies the concrete instance; callers only see imageAvatar and
 * the static factories.
 */
public abstract class AmityComponentAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageAvatar;

  /**
   * The third argument is the count of observable fields the binding watches, passed unchanged to
   * the base class.
   */
  public AmityComponentAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
  }

  @NonNull
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the library which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<AmityComponentAvatarBinding>inflateInternal(inflater, R.layout.amity_component_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityComponentAvatarBinding>inflateInternal(inflater, R.layout.amity_component_avatar, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AmityComponentAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityComponentAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so it is cast to this
    // type.
    return (AmityComponentAvatarBinding)bind(component, view, R.layout.amity_component_avatar);
  }
}
