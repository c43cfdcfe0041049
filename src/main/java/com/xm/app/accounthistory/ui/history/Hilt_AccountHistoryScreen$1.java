/*
 * Runs Hilt injection for AccountHistoryScreen when the activity first gets a context, through the
 * listener its base class registers in the constructor.
 */
package com.xm.app.accounthistory.ui.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener hook for Hilt injection
 *
 */
class Hilt_AccountHistoryScreen$1 implements OnContextAvailableListener {
  public final Hilt_AccountHistoryScreen activity;

  public Hilt_AccountHistoryScreen$1(Hilt_AccountHistoryScreen activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AccountHistoryScreen activity = this.activity;
    // The flag is set before inject runs, so a later context callback on the same activity does
    // not inject a second time.
    if (!activity.injected) {
      activity.injected = true;
      ((AccountHistoryScreen_GeneratedInjector) activity.generatedComponent()).inject((AccountHistoryScreen) activity);
    }
  }
}
