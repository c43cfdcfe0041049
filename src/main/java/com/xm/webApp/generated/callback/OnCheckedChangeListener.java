/*
 * Adapts Android's checked-change callback to a Listener that also receives an integer source id
 * fixed at construction, so one Listener can serve several compound buttons and tell their events
 * apart by that id.
 */
package com.xm.webapp.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final OnCheckedChangeListener.Listener mListener;
    public final int mSourceId;

    public OnCheckedChangeListener(OnCheckedChangeListener.Listener listener, int sourceId) {
        this.mListener  = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public final void onCheckedChanged(android.widget.CompoundButton callbackArg0, boolean callbackArg1) {
        OnCheckedChangeListener.Listener listener = mListener;

        // The listener is not checked for null, so a null listener given to the constructor fails
        // here on the first change.
        listener.onCheckedChange(this.mSourceId , callbackArg0, callbackArg1);
    }
    public interface Listener {
        void onCheckedChange(int sourceId , android.widget.CompoundButton callbackArg0, boolean callbackArg1);
    }
}
