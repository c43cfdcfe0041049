/*
 * Listener that the Hilt_Activity constructor registers; when the activity's context becomes
 * available, it calls inject on that activity.
 */
package com.xm.sharedui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_Activity$1 implements OnContextAvailableListener {
  public Hilt_Activity$1(Hilt_Activity activity) {
    this.activity = activity;
  }

  public final Hilt_Activity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
