/*
 * Declares the abstract binding for the report popup layout, which publishes its report TextView
 * and one bindable AmitySelectableMessageViewModel. The constructor receives the TextView already
 * mapped by the concrete subclass and stores it as reportText, so callers reach it without a
 * lookup. Static factories inflate amity_popup_msg_report or bind an existing view. The short
 * overloads fill in a null root, a false attach flag or a null component before reaching the calls
 * that pass the layout id.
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

public abstract class AmityPopupMsgReportBinding extends ViewDataBinding {
  public AmityPopupMsgReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned during super construction, so the subclass can clear the view's tag as soon as its
    // own constructor resumes.
    this.reportText = reportText;
  }

  @NonNull
  public final TextView reportText;

  /**
   * Null until setViewModel runs. The subclass reads it when the report text is clicked, not while
   * binding.
   */
  @Bindable
  protected AmitySelectableMessageViewModel mViewModel;

  public abstract void setViewModel(@Nullable AmitySelectableMessageViewModel viewModel);

  @Nullable
  public AmitySelectableMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityPopupMsgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AmityPopupMsgReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static AmityPopupMsgReportBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AmityPopupMsgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityPopupMsgReportBinding>inflateInternal(inflater, R.layout.amity_popup_msg_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityPopupMsgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityPopupMsgReportBinding>inflateInternal(inflater, R.layout.amity_popup_msg_report, null, false, component);
  }

  @Deprecated
  public static AmityPopupMsgReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityPopupMsgReportBinding)bind(component, view, R.layout.amity_popup_msg_report);
  }
}
