/*
 * Bridges the activity's context-available callback to Hilt member injection of SplashScreen. It
 * casts the activity's component to SplashScreen_GeneratedInjector and the activity to
 * SplashScreen.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SplashScreen$1 implements OnContextAvailableListener {
  public Hilt_SplashScreen$1(Hilt_SplashScreen activity) {
      this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
      Hilt_SplashScreen activity = this.activity;
      if(activity.injected) return;
      // The flag is set before inject runs, so if inject throws, later dispatches still skip
      // injection.
      activity.injected = true;
      ((SplashScreen_GeneratedInjector)(activity.generatedComponent())).inject(
          ((SplashScreen)(activity)));
  }

  public final Hilt_SplashScreen activity;
}
