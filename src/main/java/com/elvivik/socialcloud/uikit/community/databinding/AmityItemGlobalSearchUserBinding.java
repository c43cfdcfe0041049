/*
 * Abstract data binding for the global search user row, holding an avatar ShapeableImageView, a
 * display-name TextView and a bindable AmityUser variable. Callers set the user through the
 * abstract setAmityUser, which the concrete subclass implements to store the value and schedule a
 * rebind. The inflate and bind overloads resolve that subclass through ViewDataBinding with the
 * amity_item_global_search_user layout id, using DataBindingUtil's default component when none is
 * given.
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

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemGlobalSearchUserBinding extends ViewDataBinding {
  @Bindable
  protected AmityUser mAmityUser;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvDisplayName;

  public AmityItemGlobalSearchUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, TextView tvDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDisplayName = tvDisplayName;
  }

  /**
   * Returns the stored user as is, with no evaluation; null until a user is set.
   */
  @Nullable
  public AmityUser getAmityUser() {
    return mAmityUser;
  }

  /**
   * The subclass implementation stores the user, marks it dirty and requests a rebind, so views
   * update on the next executeBindings pass.
   */
  public abstract void setAmityUser(@Nullable AmityUser amityUser);

  @NonNull
  public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialised
    // A null second argument picks the Object-component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialised
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_global_search_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_global_search_user, null, false, component);
  }

  /**
   * For an already inflated view whose root belongs to amity_item_global_search_user; the concrete
   * class is selected by that layout id.
   */
  public static AmityItemGlobalSearchUserBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialised
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemGlobalSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.amity_item_global_search_user);
  }
}
