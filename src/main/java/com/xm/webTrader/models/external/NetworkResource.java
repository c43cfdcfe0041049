/*
 * Holder with final fields that pairs a status with optional data and a message. loading and
 * success set a null message, so ERROR values must be built through the public constructor.
 */
package com.xm.webTrader.models.external;

import java.util.ArrayList;

/**
 * Used for live data
 */
public class NetworkResource<T> {

    public final T data;

    public enum Status {SUCCESS, ERROR, LOADING}

    public final Status status;

    public final String message;

    public NetworkResource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * Returns a raw type, so callers such as loadChatGroups can pass null and assign the result to
     * any NetworkResource type.
     */
    public static NetworkResource loading(ArrayList data) {
        return new NetworkResource<>(Status.LOADING, data, null);
    }

    public static <T> NetworkResource<T> success(T data) {
        return new NetworkResource<>(Status.SUCCESS, data, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetworkResource<?> that = (NetworkResource<?>) o;
        if (status != that.status) return false;
        // Null-safe comparison: two null data fields match, while a null and a non-null value
        // never do. The message is compared by the same rule.
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        return message != null ? message.equals(that.message) : that.message == null;
    }
}
