package com.xm.webTrader.network.helpers

/**
 * value starts null and lastUpdated starts at 0. ttlMillis is fixed at 5000 ms (5 s) and cannot be
 * set per instance.
 */
class DataCache<T> {
    var value: T? = null
    var lastUpdated: Long = 0
    val ttlMillis: Long = 5000

    /** Drops the value once it is older than [ttlMillis]. */
    fun invalidate() {
        if (System.currentTimeMillis() - lastUpdated > ttlMillis) {
            value = null
        }
    }
}
