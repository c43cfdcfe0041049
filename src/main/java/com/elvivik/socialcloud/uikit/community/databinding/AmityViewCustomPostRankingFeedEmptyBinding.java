/*
 * Abstract data-binding type for the custom post ranking feed's empty layout. It exposes an icon,
 * an empty-feed text and a find-community text. Every inflate and bind factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * amity_view_custom_post_ranking_feed_empty layout id. The result is cast to this type, so these
 * factories return whatever binding the library maps to that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated component counterparts.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityViewCustomPostRankingFeedEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEmptyGlobalFeed;

  @NonNull
  public final TextView tvFindCommunity;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it for the observable fields a
   * subclass listens to. The three views are stored exactly as the subclass passes them.
   */
  public AmityViewCustomPostRankingFeedEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvEmptyGlobalFeed, TextView tvFindCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvEmptyGlobalFeed = tvEmptyGlobalFeed;
    this.tvFindCommunity = tvFindCommunity;
  }

  @Deprecated
  @NonNull
  public static AmityViewCustomPostRankingFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, honouring attachToRoot, and casts the result to this type.
    return (AmityViewCustomPostRankingFeedEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_view_custom_post_ranking_feed_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewCustomPostRankingFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // The same inflation with no binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityViewCustomPostRankingFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    // The two-argument call picks the component overload with null. The view has no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewCustomPostRankingFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, whatever the caller holds.
    return (AmityViewCustomPostRankingFeedEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_view_custom_post_ranking_feed_empty, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one, using the default component.
   */
  public static AmityViewCustomPostRankingFeedEmptyBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewCustomPostRankingFeedEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the library to return a binding of
    // this type.
    return (AmityViewCustomPostRankingFeedEmptyBinding) ViewDataBinding.bind(component, view, R.layout.amity_view_custom_post_ranking_feed_empty);
  }
}
