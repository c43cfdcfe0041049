/*
 * Bridges the activity's context-available callback to Hilt member injection of SettingsScreen. It
 * casts the activity's component to SettingsScreen_GeneratedInjector and the activity to
 * SettingsScreen.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SettingsScreen$1 implements OnContextAvailableListener {
  public Hilt_SettingsScreen$1(Hilt_SettingsScreen activity) {
      this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
      Hilt_SettingsScreen activity = this.activity;
      if(activity.injected) return;
      // The flag is set before inject runs, so if inject throws, later dispatches still skip
      // injection.
      activity.injected = true;
      ((SettingsScreen_GeneratedInjector)(activity.generatedComponent())).inject(
          ((SettingsScreen)(activity)));
  }

  public final Hilt_SettingsScreen activity;
}
