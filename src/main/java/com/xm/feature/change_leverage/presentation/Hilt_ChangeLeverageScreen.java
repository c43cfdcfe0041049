/*
 * Base activity that injects ChangeLeverageScreen through ChangeLeverageScreen_GeneratedInjector.
 * injected10 turns every inject() call after the first into a no-op, so repeated context callbacks
 * do not inject twice.
 */
package com.xm.feature.change_leverage.presentation;

import com.xm.sharedui.activity.Activity;

public abstract class Hilt_ChangeLeverageScreen extends Activity {
  public boolean injected10 = false;

  public Hilt_ChangeLeverageScreen() {
    // Injection runs once a context is available to the activity
    addOnContextAvailableListener(new Hilt_ChangeLeverageScreen$1(this));
  }

  @Override
  public final void inject() {
    if (!injected10) {
      injected10 = true;
      ((ChangeLeverageScreen_GeneratedInjector) generatedComponent()).injectScreen((ChangeLeverageScreen) this);
    }
  }
}
