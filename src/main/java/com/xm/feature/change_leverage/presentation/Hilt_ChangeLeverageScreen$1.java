/*
 * Listener that Hilt_ChangeLeverageScreen registers in its constructor. When the activity's
 * context becomes available it calls inject(), which only injects on its first call.
 */
package com.xm.feature.change_leverage.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChangeLeverageScreen$1 implements OnContextAvailableListener {
  public final Hilt_ChangeLeverageScreen screen;

  public Hilt_ChangeLeverageScreen$1(Hilt_ChangeLeverageScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void onContextAvailable(Context context) {
    screen.inject();
  }
}
