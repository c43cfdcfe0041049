/*
 * Bridges the activity's context-available callback to Hilt member injection of
 * SymbolInfoActivity. It casts the activity's component to SymbolInfoActivity_GeneratedInjector
 * and the activity to SymbolInfoActivity.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SymbolInfoActivity$1 implements OnContextAvailableListener {
  public Hilt_SymbolInfoActivity$1(Hilt_SymbolInfoActivity activity) {
      this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
      Hilt_SymbolInfoActivity activity = this.activity;
      if(activity.injected) return;
      // The flag is set before inject runs, so if inject throws, later dispatches still skip
      // injection.
      activity.injected = true;
      ((SymbolInfoActivity_GeneratedInjector)(activity.generatedComponent())).inject(
          ((SymbolInfoActivity)(activity)));
  }

  public final Hilt_SymbolInfoActivity activity;
}
