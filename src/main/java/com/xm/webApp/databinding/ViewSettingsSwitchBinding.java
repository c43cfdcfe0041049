/*
 * Declares the binding for a settings row that has a switch. It holds two text views that the
 * constructor sets once, plus view model and presenter variables that the concrete subclass fills
 * through setVariable. The static inflate and bind methods pass view_settings_switch to the data
 * binding runtime. When no component is given, the runtime default is used.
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

public abstract class ViewSettingsSwitchBinding extends ViewDataBinding {
    public SettingsPresenter presenter;
    public final XmTextView subtitleText;
    public final XmTextView titleText;
    public SettingsViewModel viewModel;

    /**
     * Sets up one observable slot, which the subclass fills with the view model.
     */
    public ViewSettingsSwitchBinding(Object obj, View view, XmTextView xmTextView, XmTextView xmTextView2) {
        super(obj, view, 1);
        this.titleText = xmTextView;
        this.subtitleText = xmTextView2;
    }

  @NonNull
  public static ViewSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsSwitchBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_settings_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<ViewSettingsSwitchBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_settings_switch, null, false, component);
  }

  public static ViewSettingsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_settings_switch.
    return (ViewSettingsSwitchBinding) bind(component, view, com.xm.webapp.R.layout.view_settings_switch);
  }
}
