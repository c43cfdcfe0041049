/*
 * Injects AccountInfoScreen's fields when a context first becomes available. The injected flag is
 * set before the injector runs, so later callbacks skip it. The casts require the activity's
 * runtime class to be AccountInfoScreen.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AccountInfoScreen$1 implements OnContextAvailableListener {
  public final Hilt_AccountInfoScreen activity;

  public Hilt_AccountInfoScreen$1(Hilt_AccountInfoScreen activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AccountInfoScreen activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((AccountInfoScreen_GeneratedInjector) activity.generatedComponent()).injectAccountInfoScreen((AccountInfoScreen) activity);
    }
  }
}
