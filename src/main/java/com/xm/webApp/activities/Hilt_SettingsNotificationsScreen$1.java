/*
 * Bridges the activity's context-available callback to Hilt member injection of
 * SettingsNotificationsScreen. It casts the activity's component to that screen's
 * _GeneratedInjector type, and a ClassCastException follows if the component does not implement
 * it.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SettingsNotificationsScreen$1 implements OnContextAvailableListener {
  public Hilt_SettingsNotificationsScreen$1(Hilt_SettingsNotificationsScreen activity) {
      this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
      Hilt_SettingsNotificationsScreen activity = this.activity;
      if(activity.injected) return;
      // The flag is set before inject runs, so if inject throws, later dispatches still skip
      // injection.
      activity.injected = true;
      ((SettingsNotificationsScreen_GeneratedInjector)(activity.generatedComponent()))
          .inject(((SettingsNotificationsScreen)(activity)));
  }

  public final Hilt_SettingsNotificationsScreen activity;
}
