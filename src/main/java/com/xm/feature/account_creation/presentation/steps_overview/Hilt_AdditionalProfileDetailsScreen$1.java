/*
 * Listener added in the Hilt_AdditionalProfileDetailsScreen constructor. Once the context is
 * available it calls inject, which fills members only the first time, guarded by its injected
 * flag.
 */
package com.xm.feature.account_creation.presentation.steps_overview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AdditionalProfileDetailsScreen$1 implements OnContextAvailableListener {
  public Hilt_AdditionalProfileDetailsScreen$1(Hilt_AdditionalProfileDetailsScreen activity) {
    this.activity = activity;
  }

  public final Hilt_AdditionalProfileDetailsScreen activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
