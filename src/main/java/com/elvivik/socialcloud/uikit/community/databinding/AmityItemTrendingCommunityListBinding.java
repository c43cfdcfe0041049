/*
 * Holds typed references to the views of a trending-community list item, plus three data-binding
 * variables: avatar URL, community and click listener. Because it extends ViewDataBinding,
 * inflating and binding go through the data-binding library, which resolves the concrete class for
 * this layout. The setters are abstract, so that subclass decides how each value reaches the
 * views, and the getters only return the last stored field. The overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityMyCommunityItemClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemTrendingCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout communityNameContainer;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCommName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMembersCount;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected AmityCommunity mCommunity;

  @Bindable
  protected AmityMyCommunityItemClickListener mListener;

  /**
   * The component, root and local field count go unchanged to ViewDataBinding, and the eight views
   * are kept as final fields for direct access.
   */
  public AmityItemTrendingCommunityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout communityNameContainer, Flow flow,
      ShapeableImageView ivAvatar, TextView tvCategory, TextView tvCommName, TextView tvCount,
      TextView tvDot, TextView tvMembersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityNameContainer = communityNameContainer;
    this.flow = flow;
    this.ivAvatar = ivAvatar;
    this.tvCategory = tvCategory;
    this.tvCommName = tvCommName;
    this.tvCount = tvCount;
    this.tvDot = tvDot;
    this.tvMembersCount = tvMembersCount;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setCommunity(@Nullable AmityCommunity community);

  @Nullable
  public AmityCommunity getCommunity() {
    return mCommunity;
  }

  public abstract void setListener(@Nullable AmityMyCommunityItemClickListener listener);

  @Nullable
  public AmityMyCommunityItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which can be null when none was set, to the overload
    // that inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the given component, and the
    // library honours attachToRoot itself. This differs from the view-binding classes, which
    // attach by hand.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_trending_community_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_trending_community_list, null, false, component);
  }

  public static AmityItemTrendingCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemTrendingCommunityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding class mapped to this layout id and binds
    // the view through the component. The cast narrows that general result to this type.
    return (AmityItemTrendingCommunityListBinding)bind(component, view, R.layout.amity_item_trending_community_list);
  }
}
