/*
 * Gives typed access to a follower row, with an avatar, a more-options icon and a name view, plus
 * two data-binding variables: whether the row is the current user and the user shown. It extends
 * ViewDataBinding, so inflate and bind ask the data-binding library for the class registered for
 * this layout. The setters are abstract and decide how values reach the views, while the getters
 * only return the stored fields. Overloads without a component forward to the deprecated ones with
 * the library's default component.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemUserFollowerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMemberName;

  /**
   * A boxed Boolean, so null is a third state besides true and false; it stays null until a setter
   * stores a value.
   */
  @Bindable
  protected Boolean mIsSelf;

  /**
   * Declared with its fully qualified type name rather than an import, so the getter and setter
   * use that same name.
   */
  @Bindable
  protected com.elvivik.socialcloud.sdk.model.core.user.AmityUser mUser;

  /**
   * The binding component, root and local field count are passed unchanged to ViewDataBinding; the
   * three views are kept as public final fields.
   */
  public AmityItemUserFollowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, ImageView ivMore, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tvMemberName = tvMemberName;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setUser(@Nullable com.elvivik.socialcloud.sdk.model.core.user.AmityUser user);

  @Nullable
  public com.elvivik.socialcloud.sdk.model.core.user.AmityUser getUser() {
    return mUser;
  }

  @NonNull
  public static AmityItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the follower layout with the given root and attach flag and binds
    // it through the component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_user_follower, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_user_follower, null, false, component);
  }

  public static AmityItemUserFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemUserFollowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding bind maps the layout id to its binding class for this view; the
    // cast narrows that general result to this type.
    return (AmityItemUserFollowerBinding)bind(component, view, R.layout.amity_item_user_follower);
  }
}
