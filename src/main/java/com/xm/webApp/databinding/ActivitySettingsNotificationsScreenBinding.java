package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.presenters.SettingsNotificationsPresenter;
import com.xm.webapp.ui.viewmodels.NotificationSettingsViewModel;
import com.xm.webapp.views.custom.XmStateViewFlipper;

/**
 * Binding for the notification settings screen; the save button and the state flipper are exposed
 * directly.
 */
public abstract class ActivitySettingsNotificationsScreenBinding extends ViewDataBinding {

  public final AppCompatButton button;
  public final XmStateViewFlipper stateFlipper;

  public ConnectionLabelUM mConnectionLabel;

  public SettingsNotificationsPresenter mPresenter;

  public NotificationSettingsViewModel mViewModel;

  public ActivitySettingsNotificationsScreenBinding(Object _bindingComponent, View _root, AppCompatButton button, XmStateViewFlipper stateFlipper) {
    // Reserves 4 local field slots, one for each observable the implementation registers.
    super(_bindingComponent, _root, 4);
    this.button = button;
    this.stateFlipper = stateFlipper;
  }

}
