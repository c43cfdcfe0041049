package com.xm.feature.community.ui.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that runs activity injection when the context becomes available.
 */
class Hilt_SearchActivity$1 implements OnContextAvailableListener {
  public Hilt_SearchActivity$1(final Hilt_SearchActivity activity) {
    this.activity = activity;
  }

  public final Hilt_SearchActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag on the activity limits injection to one run, however many times the listener fires.
    if (!activity.injected) {
      activity.injected = true;
      // The injector has nothing to inject; the casts only check the component and activity types.
      SearchActivity_GeneratedInjector injector = (SearchActivity_GeneratedInjector) activity.generatedComponent();
      SearchActivity searchActivity = (SearchActivity) activity;
    }
  }
}
