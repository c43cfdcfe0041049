/*
 * Listener that calls inject on the Hilt_CloseTradingAccountScreen passed to its constructor, so
 * the activity is injected as soon as its context becomes available.
 */
package com.xm.feature.close_trading_account.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CloseTradingAccountScreen$1 implements OnContextAvailableListener {
    public final Hilt_CloseTradingAccountScreen screen;

    public Hilt_CloseTradingAccountScreen$1(Hilt_CloseTradingAccountScreen hilt_CloseTradingAccountScreen) {
        this.screen = hilt_CloseTradingAccountScreen;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.screen.inject();
    }
}
