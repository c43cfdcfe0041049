/*
 * Exposes the title and description text views and the root constraint layout of
 * amity_item_settings_text_content as typed fields. Instances come from inflating that layout, or
 * from wrapping an existing view with bind. Overloads without a component forward null to the
 * deprecated ones, which hand the layout id to ViewDataBinding. The fields are final, so each
 * binding keeps the views it was built with.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsTextContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is rootView, tvDescription, tvTitle.
   * AmityItemSettingsTextContentBindingImpl passes slot 2 and then slot 1 to match it, so
   * reordering these parameters would swap the two text views.
   */
  public AmityItemSettingsTextContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload with a null component, so the result is inflated with no
    // parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemSettingsTextContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_text_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot false, so the caller is responsible for adding
    // the root to a view group.
    return ViewDataBinding.<AmityItemSettingsTextContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_text_content, null, false, component);
  }

  public static AmityItemSettingsTextContentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, with no
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static AmityItemSettingsTextContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityItemSettingsTextContentBinding)bind(component, view, R.layout.amity_item_settings_text_content);
  }
}
