/*
 * Bridges the activity's context-available callback to Hilt member injection of
 * PrivacyPolicyAndDisclaimersScreen. It casts the activity's component to that screen's
 * _GeneratedInjector type, and a ClassCastException follows if the component does not implement
 * it.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PrivacyPolicyAndDisclaimersScreen$1 implements OnContextAvailableListener {
  public Hilt_PrivacyPolicyAndDisclaimersScreen$1(Hilt_PrivacyPolicyAndDisclaimersScreen activity) {
      this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
      Hilt_PrivacyPolicyAndDisclaimersScreen activity = this.activity;
      if(activity.injected) return;
      // The flag is set before inject runs, so if inject throws, later dispatches still skip
      // injection.
      activity.injected = true;
      ((PrivacyPolicyAndDisclaimersScreen_GeneratedInjector)(activity.generatedComponent()))
          .inject(((PrivacyPolicyAndDisclaimersScreen)(activity)));
  }

  public final Hilt_PrivacyPolicyAndDisclaimersScreen activity;
}
