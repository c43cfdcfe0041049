/*
 * Base of the email form activity that performs its Hilt field injection once the context is
 * ready.
 */
package com.xm.feature.client_support.ui.email_form;

import com.xm.sharedui.activity.Activity;

public abstract class Hilt_ClientSupportEmailFormActivity extends Activity {
  /**
   * Guards inject() so the component's injectActivity runs at most once per activity instance.
   */
  public boolean injected = false;

  public Hilt_ClientSupportEmailFormActivity() {
    super();
    // Registered in the constructor so it is in place before the activity's context becomes
    // available.
    addOnContextAvailableListener(new Hilt_ClientSupportEmailFormActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ClientSupportEmailFormActivity_GeneratedInjector) this.generatedComponent())
          .injectActivity((ClientSupportEmailFormActivity) this);
    }
  }
}
