/*
 * Hilt base class for EmailVerificationActivity. Its constructor registers a context-available
 * listener, and inject then casts the generated component to the activity's injector and fills the
 * activity's fields once.
 */
package com.xm.feature.account_creation.presentation.email_verification;

import com.xm.sharedui.activity.Activity;

public abstract class Hilt_EmailVerificationActivity extends Activity {
  public boolean injected = false;
  public Hilt_EmailVerificationActivity() {
    super();
    this.addOnContextAvailableListener(new Hilt_EmailVerificationActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((EmailVerificationActivity_GeneratedInjector) generatedComponent()).inject((EmailVerificationActivity) this);
    }
  }
}
