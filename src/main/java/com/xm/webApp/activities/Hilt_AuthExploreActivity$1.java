/*
 * Injects AuthExploreActivity's fields when a context first becomes available. Setting the
 * injected flag before calling the injector makes later callbacks skip injection. Both casts
 * require the activity's runtime class to be AuthExploreActivity.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AuthExploreActivity$1 implements OnContextAvailableListener {
  public final Hilt_AuthExploreActivity activity;

  public Hilt_AuthExploreActivity$1(Hilt_AuthExploreActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AuthExploreActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((AuthExploreActivity_GeneratedInjector) activity.generatedComponent()).injectAuthExploreActivity((AuthExploreActivity) activity);
    }
  }
}
