/*
 * Bridges the activity's context-available callback to Hilt member injection of LoginScreen. It
 * does this by casting the activity's component to LoginScreen_GeneratedInjector.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginScreen$1 implements OnContextAvailableListener {
  public Hilt_LoginScreen$1(Hilt_LoginScreen activity) {
      this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
      Hilt_LoginScreen activity = this.activity;
      if(activity.injected) return;
      // The flag is set before inject runs, so if inject throws, later dispatches still skip
      // injection.
      activity.injected = true;
      ((LoginScreen_GeneratedInjector)(activity.generatedComponent())).inject(
          ((LoginScreen)(activity)));
  }

  public final Hilt_LoginScreen activity;
}
