/*
 * Single-value holder: resolve hands the value to callback if one is set, otherwise keeps it in
 * result for later reading.
 */
package com.meltelin.sdk;

public class Promise<T> {
    public Callback callback;
    public Object result;

    public interface Callback<T> {
        void onResolved(T t);
    }

    public final void resolve(Object value) {
        Callback callback = this.callback;
        if (callback != null) {
            callback.onResolved(value);
        } else {
            this.result = value;
        }
    }
}
