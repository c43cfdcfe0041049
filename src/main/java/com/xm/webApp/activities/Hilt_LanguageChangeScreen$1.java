/*
 * Injects LanguageChangeScreen's fields when a context first becomes available, through inject on
 * its injector interface. Setting the flag first makes repeat callbacks do nothing. The runtime
 * class must be LanguageChangeScreen.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LanguageChangeScreen$1 implements OnContextAvailableListener {
  public final Hilt_LanguageChangeScreen activity;

  public Hilt_LanguageChangeScreen$1(Hilt_LanguageChangeScreen activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LanguageChangeScreen activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((LanguageChangeScreen_GeneratedInjector) activity.generatedComponent()).inject((LanguageChangeScreen) activity);
    }
  }
}
