/*
 * Adapts the data-binding text-change callback to a Listener, passing the start, before and count
 * values first and the text last; unlike the click and checked adapters, it carries no source id.
 */
package com.xm.webapp.generated.callback;

public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

    public final OnTextChanged.Listener mListener;

    public OnTextChanged(OnTextChanged.Listener listener) {
        this.mListener  = listener;
    }
    @Override
    public final void onTextChanged(java.lang.CharSequence callbackArg0, int callbackArg1, int callbackArg2, int callbackArg3) {
        OnTextChanged.Listener listener = mListener;

        listener.dispatchTextChanged(callbackArg1, callbackArg2, callbackArg3, callbackArg0);
    }
    public interface Listener {
        void dispatchTextChanged(int callbackArg1, int callbackArg2, int callbackArg3, java.lang.CharSequence callbackArg0);
    }
}
