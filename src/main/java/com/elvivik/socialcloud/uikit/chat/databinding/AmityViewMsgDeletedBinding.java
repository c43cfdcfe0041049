/*
 * Abstract data binding for the deleted message layout, holding a remove icon, a message text, a
 * time text and an AmitySelectableMessageViewModel variable. The overloads without a component
 * supply DataBindingUtil's default component and end in ViewDataBinding calls for
 * R.layout.amity_view_msg_deleted. A subclass passes the views to the constructor and implements
 * setViewModel.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmitySelectableMessageViewModel;

public abstract class AmityViewMsgDeletedBinding extends ViewDataBinding {
  @NonNull
  public static AmityViewMsgDeletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so it is initialized before inflating
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityViewMsgDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewMsgDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the deleted message layout and returns its binding, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<AmityViewMsgDeletedBinding>inflateInternal(inflater, R.layout.amity_view_msg_deleted, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityViewMsgDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityViewMsgDeletedBinding>inflateInternal(inflater, R.layout.amity_view_msg_deleted, null, false, component);
  }

  public static AmityViewMsgDeletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewMsgDeletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the deleted message layout and casts the generic result to
    // this type.
    return (AmityViewMsgDeletedBinding)bind(component, view, R.layout.amity_view_msg_deleted);
  }

  /**
   * Final view references, set once by the constructor from the views the subclass passes in.
   */
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvDltMsg;

  @NonNull
  public final TextView tvDltTime;

  /**
   * Only read here by getViewModel; it stays null until subclass code stores a model.
   */
  @Bindable
  protected AmitySelectableMessageViewModel mViewModel;

  /**
   * The three views are stored as given, with no null checks, so the caller must supply views from
   * the inflated layout.
   */
  public AmityViewMsgDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove, TextView tvDltMsg, TextView tvDltTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.tvDltMsg = tvDltMsg;
    this.tvDltTime = tvDltTime;
  }

  /**
   * Abstract, so the subclass decides how storing the model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable AmitySelectableMessageViewModel viewModel);

  @Nullable
  public AmitySelectableMessageViewModel getViewModel() {
    return mViewModel;
  }
}
