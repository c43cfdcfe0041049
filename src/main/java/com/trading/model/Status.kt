/*
 * Sealed status of a value: unavailable, loading, or available.
 */
package com.trading.model

/**
 * The covariant T lets the Nothing-typed cases stand in for a Status of any type.
 */
public sealed class Status<out T> {
    public sealed class Unavailable : Status<Nothing>() {
        public object Unclassified : Unavailable()

        public data class WithError(val error: Nothing) : Unavailable()
    }

    public object Loading : Status<Nothing>()

    public sealed class Available<T> : Status<T>() {
        /**
         * Connected requires a non-null value.
         */
        public data class Connected<T : Any>(val value: T) : Available<T>()

        public data class Disconnected<T>(val value: Nothing) : Available<T>()

        public companion object
    }
}
