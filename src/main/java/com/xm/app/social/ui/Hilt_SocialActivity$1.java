/*
 * Context-available callback that injects its Hilt_SocialActivity through the generated activity
 * component the first time a Context arrives.
 */
package com.xm.app.social.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SocialActivity$1 implements OnContextAvailableListener {
  public final Hilt_SocialActivity activity;

  public Hilt_SocialActivity$1(Hilt_SocialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_SocialActivity activity = this.activity;
    if (!activity.injected) {
      // Set before injecting, so any later callback on the same activity skips injection.
      activity.injected = true;
      ((SocialActivity_GeneratedInjector) activity.generatedComponent()).injectSocialActivity((SocialActivity) activity);
    }
  }
}
