package com.trading.core.util

/**
 * The value, or [other]'s result when it is null.
 */
inline fun <T> T?.orElse(other: () -> T): T = this ?: other()

/**
 * Null for a null [value], else [transform] of it.
 */
inline fun <T, R> mapIfNotNull(value: T?, transform: (T) -> R): R? = value?.let(transform)

/**
 * Runs [block] when this is null; gives this back either way.
 */
inline fun <T> T?.ifNull(block: () -> Unit): T? {
    if (this == null) block()
    return this
}
