/*
 * Serves as the key for the profit-mismatch dedupe set, so equality and hash decide which reports
 * a HashSet treats as the same.
 */
package com.xm.logger

/**
 * Compared by hash key when one is set, otherwise by level, message and extras.
 */
internal class CachedLog(
    val extras: Map<String, String>?,
    private val hashKey: Any?
) {
    private val level: Int = 2
    private val message: String = "[PnL]: Profit calculations does not match"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CachedLog
        // A set key decides alone and the extras are ignored; a null key matches only another
        // null-key instance with equal extras, since level and message never change.
        return hashKey?.equals(other.hashKey) ?:
            (other.hashKey == null &&
                level == other.level &&
                message == other.message &&
                extras == other.extras)
    }

    override fun hashCode(): Int {
        // Keyed instances hash as their key, matching equals so equal objects share a bucket.
        hashKey?.let { key -> return key.hashCode() }

        var result = level
        result = 31 * result + message.hashCode()
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CachedLog(level=$level, message=$message, extras=$extras, hashKey=$hashKey)"
    }
}
