package com.trading.core.ui.extensions

import android.os.Bundle

/**
 * The value stored under [key] in the bundle [bundleProducer] gives (a fragment's arguments), read
 * on first access; [default] when the bundle or the key is absent.
 */
class ArgsLazy<T>(
    private val key: String,
    private val default: () -> T,
    private val bundleProducer: () -> Bundle?
) : Lazy<T> {

    private var cached: Any? = Unread

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override val value: T
        get() {
            if (cached === Unread) {
                cached = bundleProducer()?.get(key) ?: default()
            }
            return cached as T
        }

    override fun isInitialized(): Boolean = cached !== Unread

    private object Unread
}
