/*
 * Gives typed access to the switch, the root layout and the nested main settings content binding
 * of amity_item_settings_toggle_content. It also holds three bindable values: a description
 * string, a checked state and a description visibility flag. Callers set those values through
 * abstract setters that a concrete subclass implements, and read them back through getters that
 * return the stored fields. Instances come from inflating the layout or from bind on an existing
 * view. Overloads without a component forward null to the deprecated ones, which give the layout
 * id to ViewDataBinding.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsToggleContentBinding extends ViewDataBinding {
  @NonNull
  public final AmityViewMainSettingsContentBinding mainSettingsContent;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat svButton;

  /**
   * Null until something assigns it; getDescription returns it unchanged.
   */
  @Bindable
  protected String mDescription;

  /**
   * A boxed Boolean, so it can be null as well as true or false; a caller that unboxes getIsCheck
   * must handle null.
   */
  @Bindable
  protected Boolean mIsCheck;

  /**
   * Kept apart from mDescription, so the text and whether it shows can be set independently.
   */
  @Bindable
  protected Boolean mVisibilityDescription;

  public AmityItemSettingsToggleContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityViewMainSettingsContentBinding mainSettingsContent,
      ConstraintLayout rootView, SwitchCompat svButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSettingsContent = mainSettingsContent;
    this.rootView = rootView;
    this.svButton = svButton;
  }

  @NonNull
  public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The method is abstract, so how the value reaches the views is decided by the concrete
   * subclass; getDescription only reads mDescription.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, which inflates with no parent
    // and does not attach.
    return inflate(inflater, null);
  }

  /**
   * Accepts null as well as true or false, matching the nullable mIsCheck field.
   */
  public abstract void setIsCheck(@Nullable Boolean isCheck);

  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  @NonNull
  @Deprecated
  public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AmityItemSettingsToggleContentBinding)ViewDataBinding.<AmityItemSettingsToggleContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_toggle_content, root, attachToRoot, component));
  }

  public abstract void setVisibilityDescription(@Nullable Boolean visibilityDescription);

  @Nullable
  public Boolean getVisibilityDescription() {
    return mVisibilityDescription;
  }

  @NonNull
  @Deprecated
  public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((AmityItemSettingsToggleContentBinding)ViewDataBinding.<AmityItemSettingsToggleContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_toggle_content, null, false, component));
  }

  public static AmityItemSettingsToggleContentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AmityItemSettingsToggleContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind for this layout id to this class.
    return (AmityItemSettingsToggleContentBinding)bind(component, view, R.layout.amity_item_settings_toggle_content);
  }
}
