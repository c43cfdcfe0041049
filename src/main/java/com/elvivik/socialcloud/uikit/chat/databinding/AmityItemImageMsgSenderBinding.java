/*
 * Binds the amity_item_image_msg_sender layout for an image message item. The constructor keeps
 * the date header binding, image view, progress indicator and time text, while two bindable
 * variables, a position and an AmityImageMsgViewModel, feed the layout's expressions. The setters
 * are abstract, so a concrete subclass applies new values and the getters just return the stored
 * fields. Every inflate and bind overload ends in a ViewDataBinding call with this layout's
 * resource id.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AmityItemImageMsgSenderBinding extends ViewDataBinding {
  @NonNull
  public final AmityViewDateBinding dateHeader;

  @NonNull
  public final ShapeableImageView ivMsgOutgoing;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView tvTimeOutgoing;

  @Bindable
  protected int mPosition;

  @Bindable
  protected AmityImageMsgViewModel mVmImageMessage;

  public AmityItemImageMsgSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmityViewDateBinding dateHeader, ShapeableImageView ivMsgOutgoing,
      CircularProgressIndicator progressBar, TextView tvTimeOutgoing) {
    // The local field count tells ViewDataBinding how many observable fields it must track for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.ivMsgOutgoing = ivMsgOutgoing;
    this.progressBar = progressBar;
    this.tvTimeOutgoing = tvTimeOutgoing;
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

  @NonNull
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AmityItemImageMsgSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot true the new view is added to root; the cast holds because the id is this
    // layout's.
    return ((AmityItemImageMsgSenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_image_msg_sender, root, attachToRoot, dataBindingComponent));
  }

  @Deprecated
  @NonNull
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Passing a null root and false leaves the returned view detached, so the caller must add it
    // to a parent.
    return ((AmityItemImageMsgSenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_image_msg_sender, null, false, dataBindingComponent));
  }

  @Deprecated
  public static AmityItemImageMsgSenderBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must already come from this layout, since the binding is looked up by its resource
    // id.
    return (AmityItemImageMsgSenderBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.amity_item_image_msg_sender);
  }
}
