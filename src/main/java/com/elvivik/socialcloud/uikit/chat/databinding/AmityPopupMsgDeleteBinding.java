/*
 * Declares the abstract binding for the delete popup layout, which holds one bindable
 * AmitySelectableMessageViewModel that the concrete subclass stores through setViewModel. Static
 * factories inflate amity_popup_msg_delete or bind an existing view. The short overloads forward a
 * null root, a false attach flag or a null component down to the calls that pass the layout id.
 * The view model is the only state exposed here, and no view fields are published.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmitySelectableMessageViewModel;

public abstract class AmityPopupMsgDeleteBinding extends ViewDataBinding {
  public AmityPopupMsgDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set through the subclass's setViewModel, which also raises dirty bit 0x1 and notifies
   * BR.viewModel. getViewModel returns null until a model has been set.
   */
  @Bindable
  protected AmitySelectableMessageViewModel mViewModel;

  public abstract void setViewModel(@Nullable AmitySelectableMessageViewModel viewModel);

  @Nullable
  public AmitySelectableMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityPopupMsgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AmityPopupMsgDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static AmityPopupMsgDeleteBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AmityPopupMsgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityPopupMsgDeleteBinding>inflateInternal(inflater, R.layout.amity_popup_msg_delete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityPopupMsgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityPopupMsgDeleteBinding>inflateInternal(inflater, R.layout.amity_popup_msg_delete, null, false, component);
  }

  @Deprecated
  public static AmityPopupMsgDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityPopupMsgDeleteBinding)bind(component, view, R.layout.amity_popup_msg_delete);
  }
}
