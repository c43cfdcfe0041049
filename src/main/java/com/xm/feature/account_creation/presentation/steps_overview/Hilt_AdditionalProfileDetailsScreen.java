package com.xm.feature.account_creation.presentation.steps_overview;

import com.xm.sharedui.activity.Activity;

/**
 * A generated superclass for the activity that injects its members once a context is available.
 */
public abstract class Hilt_AdditionalProfileDetailsScreen extends Activity {
  public boolean injected = false;

  public Hilt_AdditionalProfileDetailsScreen() {
    // Registered in the constructor so injection runs once a context exists, before code that
    // needs the injected members.
    addOnContextAvailableListener(new Hilt_AdditionalProfileDetailsScreen$1(this));
  }

  @Override
  public final void inject() {
    // The injected flag turns repeat calls into no-ops, so injection happens at most once.
    if (!injected) {
      injected = true;
      ((AdditionalProfileDetailsScreen_GeneratedInjector) generatedComponent()).inject((AdditionalProfileDetailsScreen) this);
    }
  }
}
