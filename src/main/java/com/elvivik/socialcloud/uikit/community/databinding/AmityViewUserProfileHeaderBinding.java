/*
 * Declares the binding for the profile header layout: it holds references to twelve of the
 * layout's views and four bindable values: the user, the self flag, the follow status and the
 * post-count text. The value setters are abstract, so a subclass decides how a new value reaches
 * the views. Every static inflate and bind overload ends in ViewDataBinding with the
 * amity_view_user_profile_header layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus;
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityViewUserProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancelRequest;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnProfileDefaultAction;

  @NonNull
  public final MaterialButton btnUnblockRequest;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutPendingRequests;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPendingRequets;

  @NonNull
  public final TextView tvPostCount;

  /**
   * The getters below return these fields as stored, so each can be null until its setter has run.
   */
  @Bindable
  protected AmityUser mAmityUser;

  @Bindable
  protected AmityFollowStatus mFollowStatus;

  @Bindable
  protected Boolean mIsSelf;

  @Bindable
  protected String mPostCount;

  /**
   * Each view argument must be the view with the matching ID in the layout. _localFieldCount is
   * the number of observable fields the superclass tracks for change callbacks.
   */
  public AmityViewUserProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancelRequest, MaterialButton btnFollow,
      MaterialButton btnProfileDefaultAction, MaterialButton btnUnblockRequest,
      ShapeableImageView ivAvatar, LinearLayout layoutPendingRequests, TextView tvDescription,
      TextView tvFollowersCount, TextView tvFollowingCount, TextView tvName,
      TextView tvPendingRequets, TextView tvPostCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRequest = btnCancelRequest;
    this.btnFollow = btnFollow;
    this.btnProfileDefaultAction = btnProfileDefaultAction;
    this.btnUnblockRequest = btnUnblockRequest;
    this.ivAvatar = ivAvatar;
    this.layoutPendingRequests = layoutPendingRequests;
    this.tvDescription = tvDescription;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvName = tvName;
    this.tvPendingRequets = tvPendingRequets;
    this.tvPostCount = tvPostCount;
  }

  /**
   * Implementations set mAmityUser. The getter reads it directly.
   */
  public abstract void setAmityUser(@Nullable AmityUser amityUser);

  @Nullable
  public AmityUser getAmityUser() {
    return mAmityUser;
  }

  /**
   * Implementations set mIsSelf. A null value is allowed and can be read back through getIsSelf.
   */
  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  /**
   * Implementations set mFollowStatus. A null status is allowed.
   */
  public abstract void setFollowStatus(@Nullable AmityFollowStatus followStatus);

  @Nullable
  public AmityFollowStatus getFollowStatus() {
    return mFollowStatus;
  }

  public abstract void setPostCount(@Nullable String postCount);

  @Nullable
  public String getPostCount() {
    return mPostCount;
  }

  /**
   * The result is inflated with no parent and is not attached to one.
   */
  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is given and attachToRoot is false, root is passed along to inflateInternal but the
   * new view is not added to it.
   */
  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resolves to a subclass of this binding. Any other
    // binding type fails here with ClassCastException.
    return (AmityViewUserProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_view_user_profile_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with a null root and no attaching, so the
    // caller must add getRoot() to a parent itself.
    return (AmityViewUserProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_view_user_profile_header, null, false, component);
  }

  /**
   * Use this for a view that is already inflated; the view should be the root of
   * amity_view_user_profile_header. Nothing is inflated here.
   */
  public static AmityViewUserProfileHeaderBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewUserProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This goes to ViewDataBinding's bind for this layout. The same cast rule applies as for
    // inflate.
    return (AmityViewUserProfileHeaderBinding)bind(component, view, R.layout.amity_view_user_profile_header);
  }
}
