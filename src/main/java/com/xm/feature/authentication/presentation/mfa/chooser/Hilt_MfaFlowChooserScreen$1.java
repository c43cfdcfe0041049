/*
 * Listener that runs dependency injection on the screen it was built with, by calling that
 * screen's inject method once the activity's context becomes available.
 */
package com.xm.feature.authentication.presentation.mfa.chooser;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MfaFlowChooserScreen$1 implements OnContextAvailableListener {
  public final Hilt_MfaFlowChooserScreen screen;

  public Hilt_MfaFlowChooserScreen$1(Hilt_MfaFlowChooserScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void onContextAvailable(Context context) {
    screen.inject();
  }
}
