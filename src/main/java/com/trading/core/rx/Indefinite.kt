/*
 * A backoff policy with one setting, maxRetryInterval (30 by default); its equality, hash and text
 * form all depend only on that value.
 */
package com.trading.core.rx

class Indefinite(val maxRetryInterval: Long = 30L) : BackoffPolicy() {
    override fun toString(): String = "Indefinite(maxRetryInterval=$maxRetryInterval)"
    override fun hashCode(): Int = maxRetryInterval.hashCode()
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Any other type is unequal, including a MaxRetries policy.
            other !is Indefinite -> false
            else -> maxRetryInterval == other.maxRetryInterval
        }
    }
}
