package com.xm.feature.account_creation.presentation.success;

import com.xm.sharedui.activity.Activity;

/**
 * A generated superclass for the activity that injects its members once a context is available.
 */
public abstract class Hilt_SuccessActivity extends Activity {
  public boolean injected = false;

  public Hilt_SuccessActivity() {
    // Registered in the constructor so injection runs as soon as a context exists.
    addOnContextAvailableListener(new Hilt_SuccessActivity$1(this));
  }

  @Override
  public final void inject() {
    // The injected flag makes repeat calls do nothing, so members are injected at most once.
    if (!injected) {
      injected = true;
      ((SuccessActivity_GeneratedInjector) generatedComponent()).inject((SuccessActivity) this);
    }
  }
}
