package com.xm.feature.account_creation.presentation.no_accounts;

import com.xm.sharedui.activity.Activity;

/**
 * A generated superclass for the activity that injects its members once a context is available.
 */
public abstract class Hilt_NoAccountsActivity extends Activity {
  public boolean injected = false;

  /**
   * Registered in the constructor so injection runs as soon as a context exists, before code that
   * needs the members.
   */
  public Hilt_NoAccountsActivity() {
    addOnContextAvailableListener(new Hilt_NoAccountsActivity$1(this));
  }

  @Override
  public final void inject() {
    // The injected flag makes repeat calls do nothing, so members are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((NoAccountsActivity_GeneratedInjector) generatedComponent()).inject((NoAccountsActivity) this);
    }
  }
}
