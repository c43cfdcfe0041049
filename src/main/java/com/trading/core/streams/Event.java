package com.trading.core.streams;

import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wrapper for a value that can be consumed only once.
 * {@link Event#ofClick()} and {@link Event#ofEmpty()} wrap the matching {@link Trigger}.
 */
public class Event<T> {

    public final AtomicBoolean consumed;
    public final T content;

    /**
     * The consumed flag starts false, so the first read of a new Event yields its content.
     */
    public Event(T content) {
        this.content = content;
        consumed = new AtomicBoolean(false);
    }

    public static Event<Trigger> ofClick() {
        return new Event<>(Trigger.CLICK);
    }

    public static Event<Trigger> ofEmpty() {
        return new Event<>(Trigger.EMPTY);
    }

    /**
     * Returns the content the first time it is called and null afterwards.
     */
    @Nullable
    public final T getContentIfNotHandled() {
        // compareAndSet lets exactly one caller win even across threads. Null content reads as
        // null here on the first call as well, so it looks the same as already handled.
        if (consumed.compareAndSet(false, true)) {
            return content;
        } else {
            return null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Event<?> event = (Event<?>) o;
        // Compares content only, so two Events with equal content are equal even when one is
        // consumed and the other is not.
        return Objects.equals(content, event.content);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(content);
    }

    /**
     * Kinds of trigger an event can carry.
     */
    public enum Trigger {
        CLICK, ROTATE, SUCCESS, FAIL, EMPTY
    }
}
