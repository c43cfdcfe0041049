/*
 * Listener that the Hilt_AccountCreationActivity constructor registers. When the activity's
 * context becomes available, it calls activity.inject(), which ties member injection to that point
 * in the activity's lifecycle.
 */
package com.xm.feature.account_creation.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AccountCreationActivity$1 implements OnContextAvailableListener {
  public final Hilt_AccountCreationActivity activity;

  public Hilt_AccountCreationActivity$1(Hilt_AccountCreationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
