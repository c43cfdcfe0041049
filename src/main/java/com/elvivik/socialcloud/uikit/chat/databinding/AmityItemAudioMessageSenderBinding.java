/*
 * Declares the binding for an audio-message list item: a nested date header binding, a play icon,
 * an audio container and a time text, plus two bindable inputs, a position and an audio message
 * view model. The setters are abstract, so a subclass must store each value and schedule the
 * rebind, while the getters only return the stored fields. The inflate and bind overloads mirror
 * one another: those without a component pass DataBindingUtil's default to the deprecated ones,
 * which give ViewDataBinding this item's layout resource.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityAudioMsgViewModel;

public abstract class AmityItemAudioMessageSenderBinding extends ViewDataBinding {
  @NonNull
  public final AmityViewDateBinding dateHeader;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutAudio;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds 0 until setPosition is called; protected so the subclass setter can write it.
   */
  @Bindable
  protected int mPosition;

  /**
   * Stays null until set, so getVmAudioMsg may return null.
   */
  @Bindable
  protected AmityAudioMsgViewModel mVmAudioMsg;

  public AmityItemAudioMessageSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityViewDateBinding dateHeader, ImageView ivPlay,
      ConstraintLayout layoutAudio, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.ivPlay = ivPlay;
    this.layoutAudio = layoutAudio;
    this.tvTime = tvTime;
  }

  /**
   * getPosition returns mPosition, so an implementation must write that field for the getter to
   * see the new value.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Accepts null; an implementation must write mVmAudioMsg for getVmAudioMsg to return the new
   * model.
   */
  public abstract void setVmAudioMsg(@Nullable AmityAudioMsgViewModel vmAudioMsg);

  @Nullable
  public AmityAudioMsgViewModel getVmAudioMsg() {
    return mVmAudioMsg;
  }

  @NonNull
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemAudioMessageSenderBinding>inflateInternal(inflater, com.elvivik.socialcloud.uikit.chat.R.layout.amity_item_audio_message_sender, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<AmityItemAudioMessageSenderBinding>inflateInternal(inflater, com.elvivik.socialcloud.uikit.chat.R.layout.amity_item_audio_message_sender, null, false, component);
  }

  public static AmityItemAudioMessageSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemAudioMessageSenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this view and layout resource; the result is cast to
    // this type.
    return (AmityItemAudioMessageSenderBinding)bind(component, view, com.elvivik.socialcloud.uikit.chat.R.layout.amity_item_audio_message_sender);
  }
}
