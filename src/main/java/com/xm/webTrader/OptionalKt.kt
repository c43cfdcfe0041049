package com.xm.webTrader

/**
 * A null value becomes None, and any other value is wrapped in Some.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T : Any> optionalOf(value: T?): Optional<T> =
    value?.let { Some(it) } ?: None

val <T : Any> Optional<T>.valueOrNull: T?
    get() = when (this) {
        is None -> null
        is Some -> value
    }
