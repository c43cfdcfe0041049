/*
 * Declares the data-binding type for amity_activity_chat_home: a FrameLayout container plus a
 * bindable AmityChatHomePageViewModel. Subclasses supply setViewModel. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with this layout, and bind funnels into
 * ViewDataBinding.bind, passing a null component unless one is given.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.home.AmityChatHomePageViewModel;

public abstract class AmityActivityChatHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chatHomeContainer;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected AmityChatHomePageViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding; the container is taken from the caller already
   * resolved.
   */
  public AmityActivityChatHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatHomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHomeContainer = chatHomeContainer;
  }

  public abstract void setViewModel(@Nullable AmityChatHomePageViewModel viewModel);

  @Nullable
  public AmityChatHomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AmityActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, null);
  }

  public static AmityActivityChatHomeBinding bind(@NonNull View view) {
    // Binds an existing view with a null component. Unlike the inflate methods, it carries no
    // @NonNull.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static AmityActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_activity_chat_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_activity_chat_home, null, false, component);
  }

  @Deprecated
  public static AmityActivityChatHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is of this type; any other type throws
    // ClassCastException.
    return (AmityActivityChatHomeBinding)bind(component, view, R.layout.amity_activity_chat_home);
  }
}
