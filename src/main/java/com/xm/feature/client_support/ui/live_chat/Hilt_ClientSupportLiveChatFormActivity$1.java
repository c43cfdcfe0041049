/*
 * Listener that triggers Hilt injection of the live chat activity as soon as that activity's
 * context becomes available.
 */
package com.xm.feature.client_support.ui.live_chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ClientSupportLiveChatFormActivity$1 implements OnContextAvailableListener {
  public final Hilt_ClientSupportLiveChatFormActivity activity;

  public Hilt_ClientSupportLiveChatFormActivity$1(Hilt_ClientSupportLiveChatFormActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Safe to reach more than once, because inject() sets its own flag and skips repeat calls.
    activity.inject();
  }
}
