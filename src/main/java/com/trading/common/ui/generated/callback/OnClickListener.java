/*
 * Adapts View clicks to a Listener callback. Each click passes along the clicked view and a fixed
 * callback id, so one Listener can serve several sources.
 */
package com.trading.common.ui.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    public final com.trading.common.ui.generated.callback.OnClickListener.Listener listener;
    public final int callbackId;

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }

    public OnClickListener(com.trading.common.ui.generated.callback.OnClickListener.Listener listener) {
        // Every instance reports id 1.
        this.callbackId = 1;
        this.listener = listener;
    }

    @Override
    public final void onClick(android.view.View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }
}
