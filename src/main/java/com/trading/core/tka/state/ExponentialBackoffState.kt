package com.trading.core.tka.state

/**
 * State of a request that is retried with exponential backoff until it succeeds or is stopped.
 * Idle and Loading keep the last loaded value, if any.
 */
sealed class ExponentialBackoffState<out VALUE> {

    data class Idle<out VALUE>(val cachedValue: VALUE? = null) : ExponentialBackoffState<VALUE>()

    /**
     * [input] is what Start gave, kept for the retries.
     */
    data class Loading<out VALUE>(
        val loadingState: LoadingState,
        val cachedValue: VALUE? = null,
        val input: Any? = null,
    ) : ExponentialBackoffState<VALUE>()

    data class Loaded<out VALUE>(val value: VALUE) : ExponentialBackoffState<VALUE>()

    sealed class LoadingState {
        object FirstAttempt : LoadingState()

        /**
         * The last attempt failed with [t]; [attempt] counts the failures so far, from 0.
         */
        data class Retrying(val t: Throwable, val attempt: Int = 0) : LoadingState()
    }
}

/**
 * The last loaded value: Loaded's value, or what Idle and Loading keep.
 */
fun <VALUE> ExponentialBackoffState<VALUE>.getCachedValue(): VALUE? = when (this) {
    is ExponentialBackoffState.Idle -> cachedValue
    is ExponentialBackoffState.Loading -> cachedValue
    is ExponentialBackoffState.Loaded -> value
}
