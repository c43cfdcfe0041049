/*
 * Base of the live chat activity that performs its Hilt field injection once the context is ready.
 */
package com.xm.feature.client_support.ui.live_chat;

import com.xm.sharedui.activity.Activity;

public abstract class Hilt_ClientSupportLiveChatFormActivity extends Activity {
  /**
   * Guards inject() so the component's injectActivity runs at most once per activity instance.
   */
  public boolean injected = false;

  public Hilt_ClientSupportLiveChatFormActivity() {
    super();
    // Registered in the constructor so it is in place before the activity's context becomes
    // available.
    addOnContextAvailableListener(new Hilt_ClientSupportLiveChatFormActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ClientSupportLiveChatFormActivity_GeneratedInjector) this.generatedComponent())
          .injectActivity((ClientSupportLiveChatFormActivity) this);
    }
  }
}
