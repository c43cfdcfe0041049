/*
 * Listener that triggers Hilt injection of the email form activity as soon as that activity's
 * context becomes available.
 */
package com.xm.feature.client_support.ui.email_form;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ClientSupportEmailFormActivity$1 implements OnContextAvailableListener {
  public final Hilt_ClientSupportEmailFormActivity activity;

  public Hilt_ClientSupportEmailFormActivity$1(Hilt_ClientSupportEmailFormActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Safe to reach more than once, because inject() sets its own flag and skips repeat calls.
    activity.inject();
  }
}
