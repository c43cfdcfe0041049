/*
 * Declares the abstract binding type for the unknown-message list item layout and offers static
 * factories that either inflate amity_item_unknown_message or wrap a view already inflated from
 * it. Each shorter overload fills in a null root, a false attach flag or a null component, then
 * forwards to a longer one. The chain ends at an inflateInternal or bind call that passes the
 * layout id, so every path resolves to the same resource.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;

public abstract class AmityItemUnknownMessageBinding extends ViewDataBinding {
  public AmityItemUnknownMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AmityItemUnknownMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null binding component, so the deprecated four-argument overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AmityItemUnknownMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Binds an existing view with a null component by reaching the cast bind call that supplies this
   * layout's id.
   */
  public static AmityItemUnknownMessageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AmityItemUnknownMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemUnknownMessageBinding>inflateInternal(inflater, R.layout.amity_item_unknown_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityItemUnknownMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemUnknownMessageBinding>inflateInternal(inflater, R.layout.amity_item_unknown_message, null, false, component);
  }

  @Deprecated
  public static AmityItemUnknownMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityItemUnknownMessageBinding)bind(component, view, R.layout.amity_item_unknown_message);
  }
}
