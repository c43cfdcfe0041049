/*
 * Declares the notification-settings screen binding. It exposes the save button and the state
 * flipper as fields, and holds a connection label, a presenter and a view model for the subclass
 * to bind. The inflate and bind overloads all resolve to the
 * activity_settings_notifications_screen layout, and they fill in the default component when none
 * is passed.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.presenters.SettingsNotificationsPresenter;
import com.xm.webapp.ui.viewmodels.NotificationSettingsViewModel;
import com.xm.webapp.views.custom.XmStateViewFlipper;

public abstract class ActivitySettingsNotificationsScreenBinding extends ViewDataBinding {

  /**
   * Filled from binding slot 3 by the subclass, which attaches the debounced save click to it.
   */
  public final AppCompatButton button;
  /**
   * Filled from binding slot 1 by the subclass, which drives its state from the view model's
   * maxValue.
   */
  public final XmStateViewFlipper stateFlipper;

  public ConnectionLabelUM mConnectionLabel;

  /**
   * The subclass reads this when the save button is clicked, not during a binding pass.
   */
  public SettingsNotificationsPresenter mPresenter;

  /**
   * Source of both switch states, the visibility of slot 2 and the flipper state in the subclass.
   */
  public NotificationSettingsViewModel mViewModel;

  public ActivitySettingsNotificationsScreenBinding(Object _bindingComponent, View _root, AppCompatButton button, XmStateViewFlipper stateFlipper) {
    // Four local fields, matching the four view-model observables the subclass registers under ids
    // 0 to 3.
    super(_bindingComponent, _root, 4);
    this.button = button;
    this.stateFlipper = stateFlipper;
  }

  @NonNull
  public static ActivitySettingsNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsNotificationsScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_settings_notifications_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsNotificationsScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_settings_notifications_screen, null, false, component);
  }

  public static ActivitySettingsNotificationsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsNotificationsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsNotificationsScreenBinding) bind(component, view, com.xm.webapp.R.layout.activity_settings_notifications_screen);
  }
}
