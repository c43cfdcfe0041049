/*
 * Routes a view's click to a Listener along with the sourceId fixed at construction, so one
 * Listener can tell apart the views it serves.
 */
package com.elvivik.socialcloud.uikit.community.generated.callback;

/**
 * Forwards clicks to the binding together with mSourceId, so one binding serves several views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {

    public final OnClickListener.Listener mListener;
    public final int mSourceId;

    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        this.mListener  = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public final void onClick(android.view.View callbackArg0) {
        // Every click on any view that uses this instance reports the same mSourceId.
        mListener._internalCallbackOnClick(this.mSourceId , callbackArg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0);
    }
}
