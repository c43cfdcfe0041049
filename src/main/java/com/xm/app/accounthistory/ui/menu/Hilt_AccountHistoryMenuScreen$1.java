/*
 * Injects AccountHistoryMenuScreen once its context becomes available; the base activity
 * constructor registers this listener before any lifecycle callback runs.
 */
package com.xm.app.accounthistory.ui.menu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener hook for Hilt injection
 *
 */
class Hilt_AccountHistoryMenuScreen$1 implements OnContextAvailableListener {
  public final Hilt_AccountHistoryMenuScreen activity;

  public Hilt_AccountHistoryMenuScreen$1(Hilt_AccountHistoryMenuScreen activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AccountHistoryMenuScreen activity = this.activity;
    // Setting injected before the inject call guards against a second context callback on the same
    // activity repeating injection.
    if (!activity.injected) {
      activity.injected = true;
      ((AccountHistoryMenuScreen_GeneratedInjector) activity.generatedComponent()).inject((AccountHistoryMenuScreen) activity);
    }
  }
}
