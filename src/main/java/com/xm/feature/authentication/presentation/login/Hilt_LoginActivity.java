/*
 * Base for LoginActivity that registers a context listener in its constructor and, once the
 * context is available, injects the activity's fields through the LoginActivity entry point; the
 * injected flag turns later calls into no-ops.
 */
package com.xm.feature.authentication.presentation.login;

import com.xm.sharedui.activity.Activity;

public abstract class Hilt_LoginActivity extends Activity {

    public Hilt_LoginActivity() {
        this.addOnContextAvailableListener(new Hilt_LoginActivity$1(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity((LoginActivity) this);
        }
    }

    public boolean injected = false;
}
