package com.trading.common.ui.app

import java.util.concurrent.ConcurrentHashMap

/**
 * Values kept per owner (an activity) under a key; an owner's entries go when it is cleared.
 */
internal class CompositeMap {
    private val entries = ConcurrentHashMap<Any, ConcurrentHashMap<Any, Any>>()

    /** Drops every entry [owner] holds. */
    fun clear(owner: Any) {
        entries.remove(owner)
    }
}
