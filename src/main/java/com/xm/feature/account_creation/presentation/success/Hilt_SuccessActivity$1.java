/*
 * Listener whose onContextAvailable calls the activity's inject method, which uses its injected
 * flag to inject members on the first call only.
 */
package com.xm.feature.account_creation.presentation.success;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SuccessActivity$1 implements OnContextAvailableListener {
  public Hilt_SuccessActivity$1(Hilt_SuccessActivity activity) {
    this.activity = activity;
  }

  public final Hilt_SuccessActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
