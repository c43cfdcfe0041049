/*
 * Injects ChartScreen's fields when a context first becomes available. The flag is set before
 * injecting, so repeat callbacks do nothing. The casts require the activity's runtime class to be
 * ChartScreen.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChartScreen$1 implements OnContextAvailableListener {
  public final Hilt_ChartScreen activity;

  public Hilt_ChartScreen$1(Hilt_ChartScreen activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ChartScreen activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((ChartScreen_GeneratedInjector) activity.generatedComponent()).injectChartScreen((ChartScreen) activity);
    }
  }
}
