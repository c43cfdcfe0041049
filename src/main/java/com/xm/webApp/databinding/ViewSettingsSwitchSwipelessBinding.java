/*
 * Declares the binding for the view_settings_switch_swipeless layout. It holds one label text view
 * that the constructor sets once, plus view model and presenter variables for the concrete binding
 * to fill. The static inflate and bind methods pass the layout to the data binding runtime. The
 * overloads that take no component pass the runtime default.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;
import com.xm.webapp.views.custom.XmTextView;

public abstract class ViewSettingsSwitchSwipelessBinding extends ViewDataBinding {
    public final XmTextView labelText;
    public SettingsPresenter presenter;
    public SettingsViewModel viewModel;

    /**
     * Sets up one observable slot for the concrete binding.
     */
    public ViewSettingsSwitchSwipelessBinding(Object obj, View view, XmTextView xmTextView) {
        super(obj, view, 1);
        this.labelText = xmTextView;
    }

  @NonNull
  public static ViewSettingsSwitchSwipelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsSwitchSwipelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsSwitchSwipelessBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_settings_switch_swipeless, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsSwitchSwipelessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsSwitchSwipelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the root view.
    return ViewDataBinding.<ViewSettingsSwitchSwipelessBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_settings_switch_swipeless, null, false, component);
  }

  public static ViewSettingsSwitchSwipelessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsSwitchSwipelessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_settings_switch_swipeless.
    return (ViewSettingsSwitchSwipelessBinding) bind(component, view, com.xm.webapp.R.layout.view_settings_switch_swipeless);
  }
}
