/*
 * Binds the chat message screen layout (toolbar, message list, connection and loading banners,
 * text entry with send, add and voice-record controls) to typed view fields and a message-list
 * view model. Every static factory ends in one of two ViewDataBinding calls (inflateInternal or
 * bind) with the same layout resource, so each returned object matches that layout. Subclasses
 * supply setViewModel, which stores into the protected mViewModel field that getViewModel reads
 * back.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentChatWithTextComposeBarBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar baseFeedProgressBar;

  @NonNull
  public final ImageView btnAdd;

  /**
   * Bindings of included sub-layouts rather than plain views, so their own child views are reached
   * through these objects.
   */
  @NonNull
  public final AmityChatBarBinding chatToolBar;

  @NonNull
  public final AmityChatComposeBarBinding composeBar;

  @NonNull
  public final TextView connectionTexview;

  @NonNull
  public final RelativeLayout connectionView;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final MaterialButton ivSend;

  @NonNull
  public final ImageView ivVoiceMsg;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final View recordBackground;

  /**
   * A layout helper with no visible content; it only positions views relative to the widest of its
   * referenced views.
   */
  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvRecord;

  /**
   * Written only by a subclass's setViewModel; null until one is set, which is why getViewModel is
   * nullable.
   */
  @Bindable
  protected AmityMessageListViewModel mViewModel;

  public AmityFragmentChatWithTextComposeBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar baseFeedProgressBar, ImageView btnAdd,
      AmityChatBarBinding chatToolBar, AmityChatComposeBarBinding composeBar,
      TextView connectionTexview, RelativeLayout connectionView, TextInputEditText etMessage,
      MaterialButton ivSend, ImageView ivVoiceMsg, ConstraintLayout layoutParent,
      RelativeLayout loadingView, View recordBackground, Barrier rightBarrier,
      RecyclerView rvChatList, TextView tvRecord) {
    // The local field count tells the base binding how many observable fields it must track for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFeedProgressBar = baseFeedProgressBar;
    this.btnAdd = btnAdd;
    this.chatToolBar = chatToolBar;
    this.composeBar = composeBar;
    this.connectionTexview = connectionTexview;
    this.connectionView = connectionView;
    this.etMessage = etMessage;
    this.ivSend = ivSend;
    this.ivVoiceMsg = ivVoiceMsg;
    this.layoutParent = layoutParent;
    this.loadingView = loadingView;
    this.recordBackground = recordBackground;
    this.rightBarrier = rightBarrier;
    this.rvChatList = rvChatList;
    this.tvRecord = tvRecord;
  }

  /**
   * Implementations are expected to store the model and trigger a rebind so bound expressions pick
   * up the new value.
   */
  public abstract void setViewModel(@Nullable AmityMessageListViewModel viewModel);

  @Nullable
  public AmityMessageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentChatWithTextComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AmityFragmentChatWithTextComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<AmityFragmentChatWithTextComposeBarBinding>inflateInternal(inflater, R.layout.amity_fragment_chat_with_text_compose_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentChatWithTextComposeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AmityFragmentChatWithTextComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentChatWithTextComposeBarBinding>inflateInternal(inflater, R.layout.amity_fragment_chat_with_text_compose_bar, null, false, component);
  }

  public static AmityFragmentChatWithTextComposeBarBinding bind(@NonNull View view) {
    // Expects a view already inflated from this same layout; the layout id is passed along so the
    // base class can match it.
    return bind(view, null);
  }

  @Deprecated
  public static AmityFragmentChatWithTextComposeBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind call produced a binding for this layout.
    return (AmityFragmentChatWithTextComposeBarBinding)bind(component, view, R.layout.amity_fragment_chat_with_text_compose_bar);
  }
}
