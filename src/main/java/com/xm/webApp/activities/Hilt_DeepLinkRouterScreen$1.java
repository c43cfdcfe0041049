/*
 * Injects DeepLinkRouterScreen's fields when a context first becomes available. The injected flag
 * is set first, so later callbacks skip injection. The casts require the activity's runtime class
 * to be DeepLinkRouterScreen.
 */
package com.xm.webapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DeepLinkRouterScreen$1 implements OnContextAvailableListener {
  public final Hilt_DeepLinkRouterScreen activity;

  public Hilt_DeepLinkRouterScreen$1(Hilt_DeepLinkRouterScreen activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_DeepLinkRouterScreen activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((DeepLinkRouterScreen_GeneratedInjector) activity.generatedComponent()).injectDeepLinkRouterScreen((DeepLinkRouterScreen) activity);
    }
  }
}
