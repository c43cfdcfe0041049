package com.trading.core.streams;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A {@link MutableLiveData} whose value can be set from any thread: off the handler's thread the
 * value is posted to it (through {@link SetValueRunnable}), unlike postValue every value is
 * delivered, in order.
 */
public class MainThreadLiveData<T> extends MutableLiveData<T> {

    private final Handler handler;

    public MainThreadLiveData() {
        this(new Handler(Looper.getMainLooper()));
    }

    public MainThreadLiveData(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == handler.getLooper()) {
            super.setValue(value);
        } else {
            handler.post(new SetValueRunnable(this, value));
        }
    }

    /** Runs on the handler's thread. */
    @SuppressWarnings("unchecked")
    static void applyValue(MainThreadLiveData owner, Object value) {
        owner.setValue(value);
    }
}
