/*
 * Adapts CompoundButton check-state changes to a Listener callback. Each change is forwarded with
 * the button, its new state and a fixed callback id, so one Listener can tell its sources apart.
 */
package com.trading.common.ui.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final com.trading.common.ui.generated.callback.OnCheckedChangeListener.Listener listener;
    public final int callbackId;

    public interface Listener {
        void onCheckedChange(int callbackId, android.widget.CompoundButton view, boolean isChecked);
    }

    public OnCheckedChangeListener(com.trading.common.ui.generated.callback.OnCheckedChangeListener.Listener listener) {
        // Every instance reports id 1, whichever listener is passed in.
        this.callbackId = 1;
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton view, boolean isChecked) {
        listener.onCheckedChange(callbackId, view, isChecked);
    }
}
