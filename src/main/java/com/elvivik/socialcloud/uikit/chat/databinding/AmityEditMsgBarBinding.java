/*
 * Abstract data binding for the amity_edit_msg_bar layout. It exposes a cross icon, the toolbar
 * and a save text view, and a bindable AmityEditMessageViewModel. The static inflate and bind
 * methods all pass the layout id to ViewDataBinding.inflateInternal or the shared bind helper,
 * using the default binding component when none is given.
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
import com.elvivik.socialcloud.uikit.chat.editMessage.AmityEditMessageViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AmityEditMsgBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCross;

  @NonNull
  public final MaterialToolbar toolbarEditMessage;

  @NonNull
  public final TextView tvSave;

  /**
   * Last view model passed to setViewModel and may be null; getViewModel returns it unchanged.
   */
  @Bindable
  protected AmityEditMessageViewModel mViewModel;

  /**
   * Stores views already mapped from the layout; _localFieldCount is how many observable fields
   * the concrete subclass tracks.
   */
  public AmityEditMsgBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCross, MaterialToolbar toolbarEditMessage, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCross = icCross;
    this.toolbarEditMessage = toolbarEditMessage;
    this.tvSave = tvSave;
  }

  /**
   * The concrete subclass must assign mViewModel and schedule a rebind so the bar reflects the new
   * model.
   */
  public abstract void setViewModel(@Nullable AmityEditMessageViewModel viewModel);

  @Nullable
  public AmityEditMessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the bar to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static AmityEditMsgBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityEditMsgBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityEditMsgBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityEditMsgBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; a null component means no custom binding component.
    return ViewDataBinding.<AmityEditMsgBarBinding>inflateInternal(inflater, R.layout.amity_edit_msg_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityEditMsgBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached with default layout parameters.
    return ViewDataBinding.<AmityEditMsgBarBinding>inflateInternal(inflater, R.layout.amity_edit_msg_bar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AmityEditMsgBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from amity_edit_msg_bar; the cast narrows the shared helper's
    // result.
    return (AmityEditMsgBarBinding)bind(component, view, R.layout.amity_edit_msg_bar);
  }
}
