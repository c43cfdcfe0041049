/*
 * Forwards each click of a view to a Listener, passing the clicked view along with a source id
 * that the listener receives as its first argument.
 */
package com.trading.feature.remoteform.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final OnClickListener.Listener mListener;
    public final int mSourceId;

    public OnClickListener(OnClickListener.Listener listener) {
        mListener = listener;
        // The constructor takes no id, so every instance gets source id 1.
        mSourceId = 1;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        // Called on click with the source id and the clicked view.
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
