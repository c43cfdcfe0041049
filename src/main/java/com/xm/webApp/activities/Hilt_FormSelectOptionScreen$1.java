/*
 * Injects FormSelectOptionScreen's fields when a context first becomes available. The injected
 * flag is set before the injector runs, so later callbacks skip it. Both casts require the
 * activity's runtime class to be FormSelectOptionScreen.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormSelectOptionScreen$1 implements OnContextAvailableListener {
  public final Hilt_FormSelectOptionScreen activity;

  public Hilt_FormSelectOptionScreen$1(Hilt_FormSelectOptionScreen activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_FormSelectOptionScreen activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((FormSelectOptionScreen_GeneratedInjector) activity.generatedComponent()).injectFormSelectOptionScreen((FormSelectOptionScreen) activity);
    }
  }
}
