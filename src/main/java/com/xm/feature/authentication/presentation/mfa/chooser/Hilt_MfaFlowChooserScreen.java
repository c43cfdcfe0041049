/*
 * Base activity that registers a context listener in its constructor, so its members are injected
 * as soon as a context exists. inject casts the generated component to the screen's injector and
 * runs it.
 */
package com.xm.feature.authentication.presentation.mfa.chooser;

import com.xm.sharedui.activity.Activity;

public abstract class Hilt_MfaFlowChooserScreen extends Activity {
  public boolean injected = false;

  public Hilt_MfaFlowChooserScreen() {
    super();
    addOnContextAvailableListener(new Hilt_MfaFlowChooserScreen$1(this));
  }

  @Override
  public final void inject() {
    // The flag is set before injecting, so repeated calls from the listener or elsewhere do
    // nothing.
    if (!injected) {
      injected = true;
      MfaFlowChooserScreen_GeneratedInjector generatedInjector = ((MfaFlowChooserScreen_GeneratedInjector) generatedComponent());
      MfaFlowChooserScreen mfaFlowChooserScreen = (MfaFlowChooserScreen) this;
      generatedInjector.inject(mfaFlowChooserScreen);
    }
  }
}
