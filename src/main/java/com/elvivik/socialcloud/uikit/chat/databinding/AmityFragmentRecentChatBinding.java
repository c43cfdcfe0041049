/*
 * Gives typed access to the recent-chat screen's layout: a list view, an empty-state container and
 * that container's image. The non-deprecated inflate and bind overloads pass DataBindingUtil's
 * default component to their deprecated counterparts, which hand this layout's resource id to
 * ViewDataBinding and return the result as this type. Callers then use the public view fields
 * directly.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AmityFragmentRecentChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivNoConversation;

  @NonNull
  public final RecyclerView rvRecentChat;

  /**
   * The view fields are final and set once here, so a binding always refers to the views it was
   * created with; the local field count is passed on to the base class.
   */
  public AmityFragmentRecentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, ImageView ivNoConversation, RecyclerView rvRecentChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivNoConversation = ivNoConversation;
    this.rvRecentChat = rvRecentChat;
  }

  @NonNull
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentRecentChatBinding>inflateInternal(inflater, com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_recent_chat, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<AmityFragmentRecentChatBinding>inflateInternal(inflater, com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_recent_chat, null, false, component);
  }

  public static AmityFragmentRecentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentRecentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given view and this layout resource; the result
    // is cast to this type.
    return (AmityFragmentRecentChatBinding)bind(component, view, com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_recent_chat);
  }
}
