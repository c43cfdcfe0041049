/*
 * Declares the typed view handles for a reaction row, an avatar image and a display-name text, and
 * one bindable string, avatarUrl. The getter reads the protected field directly, while the
 * abstract setter is left to the concrete subclass. The inflate and bind overloads route through
 * DataBindingUtil's default component to ViewDataBinding, which creates that subclass.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemReactionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvDisplayName;

  /**
   * Marked Bindable so the layout can refer to it as avatarUrl; it is null until a setter call
   * assigns it.
   */
  @Bindable
  protected String mAvatarUrl;

  public AmityItemReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDisplayName = tvDisplayName;
  }

  /**
   * Implemented by the concrete subclass, which also handles the variable when it is set by ID
   * through setVariable.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  /**
   * Returns whatever was last stored, with no copy made, or null if nothing has been set.
   */
  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static AmityItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the field makes sure DataBindingUtil is initialized
    // Passes a null component through to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the amity_item_reaction layout; attachToRoot is passed through unchanged here,
    // unlike the hand-written child-view lookups.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialized
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row is inflated detached, as an adapter needs before it adds
    // the row itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_reaction, null, false, component);
  }

  public static AmityItemReactionBinding bind(@NonNull View view) {
    // Reading the field makes sure DataBindingUtil is initialized
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from amity_item_reaction.
    return ViewDataBinding.bind(component, view, R.layout.amity_item_reaction);
  }
}
