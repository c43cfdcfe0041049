/*
 * Base activity that injects CloseTradingAccountScreen through the component returned by
 * generatedComponent. The constructor registers a context-available listener that triggers the
 * injection, and screenInjected turns any repeat inject call into a no-op.
 */
package com.xm.feature.close_trading_account.presentation;

import com.xm.sharedui.activity.Activity;

public abstract class Hilt_CloseTradingAccountScreen extends Activity {
    public boolean screenInjected = false;

    @Override // com.xm.sharedui.activity.Activity
    public final void inject() {
        if (!this.screenInjected) {
            this.screenInjected = true;
            ((CloseTradingAccountScreen_GeneratedInjector) generatedComponent()).injectCloseTradingAccountScreen((CloseTradingAccountScreen) this);
        }
    }

    public Hilt_CloseTradingAccountScreen() {
        addOnContextAvailableListener(new Hilt_CloseTradingAccountScreen$1(this));
    }
}
