/*
 * Base activity that performs Hilt member injection at most once. The constructor registers a
 * context-available listener, and inject() sets the injected flag before asking the activity
 * component to inject AccountCreationActivity.
 */
package com.xm.feature.account_creation.presentation;

import com.xm.sharedui.activity.Activity;

public abstract class Hilt_AccountCreationActivity extends Activity {
  public boolean injected = false;

  public Hilt_AccountCreationActivity() {
    addOnContextAvailableListener(new Hilt_AccountCreationActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((AccountCreationActivity_GeneratedInjector) generatedComponent()).inject(((AccountCreationActivity) this));
    }
  }
}
