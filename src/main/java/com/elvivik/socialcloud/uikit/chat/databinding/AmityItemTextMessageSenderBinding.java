/*
 * Data-binding class for the layout of an outgoing text message item. It holds the date header,
 * the message text view and the time view, and keeps a long-press listener and a text message view
 * model as bindable variables. Instances come from the inflate and bind factories, which all pass
 * this layout resource to ViewDataBinding. The setters are abstract, so a concrete subclass pushes
 * the variables into the views, and the getters return the values last stored in the protected
 * fields.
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
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityTextMessageViewModel;
import com.elvivik.socialcloud.uikit.common.components.AmityLongPressListener;
import com.elvivik.socialcloud.uikit.common.components.AmityReadMoreTextView;

public abstract class AmityItemTextMessageSenderBinding extends ViewDataBinding {
  @NonNull
  public final AmityViewDateBinding dateHeader;

  @NonNull
  public final AmityReadMoreTextView tvMessageOutgoing;

  @NonNull
  public final TextView tvTimeOutgoing;

  @Bindable
  protected AmityLongPressListener mLonPressListener;

  @Bindable
  protected AmityTextMessageViewModel mVmTextMessage;

  public AmityItemTextMessageSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityViewDateBinding dateHeader,
      AmityReadMoreTextView tvMessageOutgoing, TextView tvTimeOutgoing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.tvMessageOutgoing = tvMessageOutgoing;
    this.tvTimeOutgoing = tvTimeOutgoing;
  }

  public abstract void setLonPressListener(@Nullable AmityLongPressListener lonPressListener);

  @Nullable
  public AmityLongPressListener getLonPressListener() {
    return mLonPressListener;
  }

  public abstract void setVmTextMessage(@Nullable AmityTextMessageViewModel vmTextMessage);

  @Nullable
  public AmityTextMessageViewModel getVmTextMessage() {
    return mVmTextMessage;
  }

  @NonNull
  public static AmityItemTextMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemTextMessageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null goes to the component parameter, because the only two-argument overload takes an
    // Object, so the view gets no parent and stays unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AmityItemTextMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned without layout params from
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_text_message_sender, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemTextMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemTextMessageSenderBinding>inflateInternal(inflater, R.layout.amity_item_text_message_sender, root, attachToRoot, component);
  }

  public static AmityItemTextMessageSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemTextMessageSenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout, using the given component.
    return (AmityItemTextMessageSenderBinding)bind(component, view, R.layout.amity_item_text_message_sender);
  }
}
