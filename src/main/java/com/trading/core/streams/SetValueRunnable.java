package com.trading.core.streams;

/**
 * Runnable that hands a value over to its {@link MainThreadLiveData}.
 */
class SetValueRunnable implements Runnable {
    /**
     * Holds references to the target and value taken when the runnable is created. run() hands
     * over those same references whenever it executes.
     */
    public final MainThreadLiveData owner;
    public final Object value;

    public SetValueRunnable(final MainThreadLiveData owner, final Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        MainThreadLiveData.applyValue(owner, value);
    }
}
