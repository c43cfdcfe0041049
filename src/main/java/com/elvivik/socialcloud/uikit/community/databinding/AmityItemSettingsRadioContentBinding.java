/*
 * Exposes the single RadioGroup of the amity_item_settings_radio_content layout as a typed field.
 * An instance comes from inflating that layout with an inflate overload, or from wrapping an
 * existing view with bind. The overloads without a component forward null to the deprecated ones,
 * which pass the layout id to ViewDataBinding. AmityItemSettingsRadioContentBindingImpl supplies
 * the constructor arguments.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsRadioContentBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  public AmityItemSettingsRadioContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    // In AmityItemSettingsRadioContentBindingImpl this is the layout root itself, taken from
    // bindings slot 0.
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component-taking overload with a null parent and attachToRoot false, so the
    // group comes back detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemSettingsRadioContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_radio_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and the attach flag to false, so nothing is added to a view
    // group here.
    return ViewDataBinding.<AmityItemSettingsRadioContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_radio_content, null, false, component);
  }

  public static AmityItemSettingsRadioContentBinding bind(@NonNull View view) {
    // Forwards with a null component; the returned binding wraps the existing view rather than a
    // new inflation.
    return bind(view, null);
  }

  @Deprecated
  public static AmityItemSettingsRadioContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityItemSettingsRadioContentBinding)bind(component, view, R.layout.amity_item_settings_radio_content);
  }
}
