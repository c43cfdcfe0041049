package com.trading.core.streams;

import androidx.lifecycle.Observer;

/**
 * An {@link androidx.lifecycle.Observer} for {@link Event}s, simplifying the pattern of checking if
 * the {@link Event}'s content has already been handled.
 * {@link #onEventUnhandled(Object)} is only called if the {@link Event}'s contents has not been
 * handled.
 */
public abstract class EventObserver<T> implements Observer<Event<T>> {
    @Override
    public final void onChanged(Event<T> event) {
        // Null events are ignored rather than treated as an error.
        if (event != null) {
            T content = event.getContentIfNotHandled();
            // Null content is never delivered, whether it was already handled or the Event was
            // built with null.
            if (content != null) {
                onEventUnhandled(content);
            }
        }
    }

    public abstract void onEventUnhandled(T content);
}
