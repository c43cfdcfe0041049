/*
 * Injects InstrumentFinderScreenV2's fields when a context first becomes available, calling inject
 * on the component cast to its injector interface. The flag is set first, so later callbacks skip
 * injection. The runtime class must be InstrumentFinderScreenV2.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_InstrumentFinderScreenV2$1 implements OnContextAvailableListener {
  public final Hilt_InstrumentFinderScreenV2 activity;

  public Hilt_InstrumentFinderScreenV2$1(Hilt_InstrumentFinderScreenV2 activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_InstrumentFinderScreenV2 activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((InstrumentFinderScreenV2_GeneratedInjector) activity.generatedComponent()).inject((InstrumentFinderScreenV2) activity);
    }
  }
}
