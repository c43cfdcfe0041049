/*
 * Bridges the activity's context-available callback to Hilt member injection of OrderScreen. It
 * casts the activity's component to OrderScreen_GeneratedInjector.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OrderScreen$1 implements OnContextAvailableListener {
  public Hilt_OrderScreen$1(Hilt_OrderScreen activity) {
      this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
      Hilt_OrderScreen activity = this.activity;
      if(activity.injected) return;
      // The flag is set before inject runs, so if inject throws, later dispatches still skip
      // injection.
      activity.injected = true;
      ((OrderScreen_GeneratedInjector)(activity.generatedComponent())).inject(
          ((OrderScreen)(activity)));
  }

  public final Hilt_OrderScreen activity;
}
