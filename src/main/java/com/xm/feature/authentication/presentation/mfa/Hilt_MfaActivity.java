/*
 * Base for MfaActivity that registers a context listener in its constructor and, once the context
 * is available, injects the activity's fields through the MfaActivity entry point; the injected
 * flag turns later calls into no-ops.
 */
package com.xm.feature.authentication.presentation.mfa;

import com.xm.sharedui.activity.Activity;

public abstract class Hilt_MfaActivity extends Activity {

    public Hilt_MfaActivity() {
        this.addOnContextAvailableListener(new Hilt_MfaActivity$1(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((MfaActivity_GeneratedInjector) generatedComponent()).injectMfaActivity((MfaActivity) this);
        }
    }

    public boolean injected = false;
}
