/*
 * Adapts View click callbacks to a Listener method that also receives the integer source id fixed
 * at construction, so one Listener can route clicks from several views by that id.
 */
package com.xm.webapp.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final OnClickListener.Listener mListener;
    public final int mSourceId;

    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        this.mListener  = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public final void onClick(android.view.View callbackArg0) {
        OnClickListener.Listener listener = mListener;

        // A null listener given to the constructor fails here on the first click.
        listener._internalCallbackOnClick(this.mSourceId , callbackArg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0);
    }
}
