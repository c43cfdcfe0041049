/*
 * Listener that runs the activity's inject once a context is available;
 * Hilt_EmailVerificationActivity registers it in its constructor.
 */
package com.xm.feature.account_creation.presentation.email_verification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_EmailVerificationActivity$1 implements OnContextAvailableListener {
  public final Hilt_EmailVerificationActivity activity;

  public Hilt_EmailVerificationActivity$1(Hilt_EmailVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Repeated callbacks are harmless because inject checks its own flag.
    activity.inject();
  }
}
