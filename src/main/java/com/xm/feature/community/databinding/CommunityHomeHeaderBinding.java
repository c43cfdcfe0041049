/*
 * Abstract data-binding holder for the header layout. The public final fields keep the four views
 * found in the layout, so callers can use them without findViewById. Every static factory ends in
 * inflateInternal or the base bind, always with R.layout.community_home_header. The overloads that
 * take no component pass DataBindingUtil's default component on to the deprecated overloads, so
 * all callers share one inflation path and one bind path.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of community_home_header, the bar above the community tabs: the user's avatar and name,
 * and the notifications and search buttons (CommunityHomeFragment reads them).
 */
public abstract class CommunityHomeHeaderBinding extends ViewDataBinding {
  public final ImageView notifications;

  public final ImageView search;

  public final AppCompatImageView userAvatar;

  public final TextView username;

  /**
   * Called by a concrete subclass with views it has already located; the first three arguments go
   * to ViewDataBinding unchanged.
   */
  public CommunityHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView notifications, ImageView search, AppCompatImageView userAvatar, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifications = notifications;
    this.search = search;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  public static CommunityHomeHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<CommunityHomeHeaderBinding>inflateInternal(inflater, R.layout.community_home_header, root, attachToRoot, component);
  }

  @Deprecated
  public static CommunityHomeHeaderBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the root is never attached to anything, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<CommunityHomeHeaderBinding>inflateInternal(inflater, R.layout.community_home_header, null, false, component);
  }

  public static CommunityHomeHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityHomeHeaderBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (CommunityHomeHeaderBinding)bind(component, view, R.layout.community_home_header);
  }
}
