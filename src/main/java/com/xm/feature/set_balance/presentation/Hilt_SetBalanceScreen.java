/*
 * Injects the SetBalanceScreen activity through Hilt once its context is available.
 */
package com.xm.feature.set_balance.presentation;

import com.xm.sharedui.activity.Activity;

public abstract class Hilt_SetBalanceScreen extends Activity {
    public boolean injected = false;

    public Hilt_SetBalanceScreen() {
        addOnContextAvailableListener(new Hilt_SetBalanceScreen$1(this));
    }

    @Override
    public final void inject() {
        // Guards against repeat calls; the component must implement
        // SetBalanceScreen_GeneratedInjector for the cast below to succeed.
        if (!injected) {
            injected = true;
            ((SetBalanceScreen_GeneratedInjector) generatedComponent()).inject((SetBalanceScreen) this);
        }
    }
}
