/*
 * Listener whose onContextAvailable calls the activity's inject method, which uses its injected
 * flag to inject members on the first call only.
 */
package com.xm.feature.account_creation.presentation.no_accounts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NoAccountsActivity$1 implements OnContextAvailableListener {
  public Hilt_NoAccountsActivity$1(Hilt_NoAccountsActivity activity) {
    this.activity = activity;
  }

  public final Hilt_NoAccountsActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
