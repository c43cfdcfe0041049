/*
 * Bridges the activity's context-available callback to Hilt member injection of
 * RegistrationScreen. It casts the activity's component to RegistrationScreen_GeneratedInjector
 * and the activity to RegistrationScreen.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RegistrationScreen$1 implements OnContextAvailableListener {
  public Hilt_RegistrationScreen$1(Hilt_RegistrationScreen activity) {
      this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
      Hilt_RegistrationScreen activity = this.activity;
      if(activity.injected) return;
      // The flag is set before inject runs, so if inject throws, later dispatches still skip
      // injection.
      activity.injected = true;
      ((RegistrationScreen_GeneratedInjector)(activity.generatedComponent())).inject(
          ((RegistrationScreen)(activity)));
  }

  public final Hilt_RegistrationScreen activity;
}
