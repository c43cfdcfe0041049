/*
 * Declares the data-binding type for amity_activity_edit_message. It exposes a divider, an
 * included toolbar binding, a TextInputEditText for the message and a ConstraintLayout around it,
 * plus a bindable AmityEditMessageViewModel. Subclasses implement setViewModel. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind ends in
 * ViewDataBinding.bind, using a null component when none is passed.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.editMessage.AmityEditMessageViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityActivityEditMessageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * The toolbar is a nested binding, not a plain view; its own views are reached through this
   * object.
   */
  @NonNull
  public final AmityEditMsgBarBinding emToolBar;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final ConstraintLayout lMessage;

  /**
   * Written by a subclass's setViewModel and read back by getViewModel; null until then.
   */
  @Bindable
  protected AmityEditMessageViewModel mViewModel;

  /**
   * The four views arrive already resolved, in the order divider, emToolBar, etMessage, lMessage;
   * callers must keep that order.
   */
  public AmityActivityEditMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AmityEditMsgBarBinding emToolBar,
      TextInputEditText etMessage, ConstraintLayout lMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emToolBar = emToolBar;
    this.etMessage = etMessage;
    this.lMessage = lMessage;
  }

  public abstract void setViewModel(@Nullable AmityEditMessageViewModel viewModel);

  @Nullable
  public AmityEditMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component to the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AmityActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, via the component overload with null.
    return inflate(inflater, null);
  }

  public static AmityActivityEditMessageBinding bind(@NonNull View view) {
    // Wraps an already inflated view, passing a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static AmityActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_activity_edit_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_activity_edit_message, null, false, component);
  }

  @Deprecated
  public static AmityActivityEditMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; a binding of another class for this layout throws
    // ClassCastException.
    return (AmityActivityEditMessageBinding)bind(component, view, R.layout.amity_activity_edit_message);
  }
}
