/*
 * Declares the abstract binding for the sender's text-message popup, publishing a divider view, a
 * delete TextView and an edit TextView alongside one bindable AmitySelectableMessageViewModel. The
 * concrete subclass maps these views from the layout and passes them to the constructor, which
 * stores them as final fields. Static factories inflate amity_popup_text_msg_sender or bind an
 * existing view. Shorter overloads supply a null root, a false attach flag or a null component
 * before reaching the calls that pass the layout id.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmitySelectableMessageViewModel;

public abstract class AmityPopupTextMsgSenderBinding extends ViewDataBinding {
  /**
   * After the field count, the parameter order is divider, tvDelete, tvEdit. Swapping the two
   * TextView arguments would compile, yet would expose delete and edit under each other's names.
   */
  public AmityPopupTextMsgSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Null until setViewModel runs. Unlike the three final view fields, it can be replaced at any
   * time after construction.
   */
  @Bindable
  protected AmitySelectableMessageViewModel mViewModel;

  public abstract void setViewModel(@Nullable AmitySelectableMessageViewModel viewModel);

  @Nullable
  public AmitySelectableMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityPopupTextMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AmityPopupTextMsgSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static AmityPopupTextMsgSenderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AmityPopupTextMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityPopupTextMsgSenderBinding>inflateInternal(inflater, R.layout.amity_popup_text_msg_sender, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityPopupTextMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityPopupTextMsgSenderBinding>inflateInternal(inflater, R.layout.amity_popup_text_msg_sender, null, false, component);
  }

  @Deprecated
  public static AmityPopupTextMsgSenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityPopupTextMsgSenderBinding)bind(component, view, R.layout.amity_popup_text_msg_sender);
  }
}
