/*
 * Holds typed references to the views of the chat screen with the default compose bar, plus nested
 * bindings for the chat bar and compose bar, and a bindable message-list view model. The class is
 * abstract, so instances come only from the static factories, which delegate to the data binding
 * library with this layout's resource ID. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind. setViewModel is
 * left to the subclass that the library returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel;
import com.elvivik.socialcloud.uikit.common.components.AmityAudioRecorderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentChatWithDefaultComposeBarBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar baseFeedProgressBar;

  @NonNull
  public final ImageView btnAdd;

  /**
   * A nested binding for an included layout rather than a single view; the chat bar's children are
   * reached through its own fields.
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

  @NonNull
  public final AmityAudioRecorderView recorderView;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvRecord;

  @Bindable
  protected AmityMessageListViewModel mViewModel;

  /**
   * The first three arguments go to the ViewDataBinding base constructor; the remaining view
   * references are stored unchanged as the public final fields.
   */
  public AmityFragmentChatWithDefaultComposeBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar baseFeedProgressBar, ImageView btnAdd,
      AmityChatBarBinding chatToolBar, AmityChatComposeBarBinding composeBar,
      TextView connectionTexview, RelativeLayout connectionView, TextInputEditText etMessage,
      MaterialButton ivSend, ImageView ivVoiceMsg, ConstraintLayout layoutParent,
      RelativeLayout loadingView, View recordBackground, AmityAudioRecorderView recorderView,
      Barrier rightBarrier, RecyclerView rvChatList, TextView tvRecord) {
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
    this.recorderView = recorderView;
    this.rightBarrier = rightBarrier;
    this.rvChatList = rvChatList;
    this.tvRecord = tvRecord;
  }

  /**
   * The implementation comes from the subclass the library creates; null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable AmityMessageListViewModel viewModel);

  /**
   * Returns the field as it stands, which is null until a view model has been set.
   */
  @Nullable
  public AmityMessageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentChatWithDefaultComposeBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentChatWithDefaultComposeBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentChatWithDefaultComposeBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates this layout and attaches it to root only when
    // attachToRoot is true; the component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_chat_with_default_compose_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentChatWithDefaultComposeBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the previous overload with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_chat_with_default_compose_bar, null, false, component);
  }

  public static AmityFragmentChatWithDefaultComposeBarBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentChatWithDefaultComposeBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout ID; the cast narrows
    // it to this class.
    return (AmityFragmentChatWithDefaultComposeBarBinding)ViewDataBinding.bind(component, view, R.layout.amity_fragment_chat_with_default_compose_bar);
  }
}
