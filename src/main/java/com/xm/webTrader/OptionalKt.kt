/*
 * Wraps a nullable into Some, or into None for null, and unwraps back to a nullable.
 */
package com.xm.webTrader

@Suppress("NOTHING_TO_INLINE")
inline fun <T : Any> optionalOf(value: T?): Optional<T> =
    value?.let { Some(it) } ?: None

fun <T : Any> Optional<T>.getValueOrNull(): T? =
    when (this) {
        is None -> null
        is Some -> value
    }
