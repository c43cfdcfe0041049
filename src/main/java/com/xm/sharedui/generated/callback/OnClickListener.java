/*
 * Forwards a view click to its Listener with source id 1, the only id this constructor sets. This
 * lets the binding receive button clicks through _internalCallbackOnClick.
 */
package com.xm.sharedui.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener) {
        mListener = listener; mSourceId = 1;
    }
    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
