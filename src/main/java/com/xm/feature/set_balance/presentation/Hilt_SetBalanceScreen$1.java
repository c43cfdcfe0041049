/*
 * Forwards the activity's context-available callback to Hilt_SetBalanceScreen.inject(), so member
 * injection runs once a context exists rather than in the constructor.
 */
package com.xm.feature.set_balance.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SetBalanceScreen$1 implements OnContextAvailableListener {

    public final Hilt_SetBalanceScreen screen;

    public Hilt_SetBalanceScreen$1(Hilt_SetBalanceScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onContextAvailable(Context context) {
        screen.inject();
    }
}
