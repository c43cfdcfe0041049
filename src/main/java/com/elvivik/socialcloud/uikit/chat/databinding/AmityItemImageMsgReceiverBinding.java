/*
 * Connects the incoming image-message row layout to its views and an image-message view model.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the amity_item_image_msg_receiver layout id, and a missing component becomes DataBindingUtil's
 * default component. The setters for position and view model are abstract and left to a subclass,
 * while the getters read the protected bindable fields.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityImageMsgViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemImageMsgReceiverBinding extends ViewDataBinding {
  /**
   * Nested binding for the included date view, not a plain View.
   */
  @NonNull
  public final AmityViewDateBinding dateHeader;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivImageIncoming;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reads as 0 until something assigns it.
   */
  @Bindable
  protected int mPosition;

  /**
   * Stays null until a view model is assigned, so consumers of getVmImageMessage must handle null.
   */
  @Bindable
  protected AmityImageMsgViewModel mVmImageMessage;

  public AmityItemImageMsgReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmityViewDateBinding dateHeader, ShapeableImageView ivAvatar, ShapeableImageView ivImageIncoming,
      TextView tvName, TextView tvTime) {
    // The superclass receives the component, root view and count of observed local fields before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.ivAvatar = ivAvatar;
    this.ivImageIncoming = ivImageIncoming;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setVmImageMessage(@Nullable AmityImageMsgViewModel vmImageMessage);

  @Nullable
  public AmityImageMsgViewModel getVmImageMessage() {
    return mVmImageMessage;
  }

  /**
   * A non-null root supplies layout params for the row; attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static AmityItemImageMsgReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemImageMsgReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemImageMsgReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemImageMsgReceiverBinding>inflateInternal(inflater, R.layout.amity_item_image_msg_receiver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemImageMsgReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemImageMsgReceiverBinding>inflateInternal(inflater, R.layout.amity_item_image_msg_receiver, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static AmityItemImageMsgReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemImageMsgReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the amity_item_image_msg_receiver layout, since
    // the base bind returns the general binding type.
    return (AmityItemImageMsgReceiverBinding)bind(component, view, R.layout.amity_item_image_msg_receiver);
  }
}
