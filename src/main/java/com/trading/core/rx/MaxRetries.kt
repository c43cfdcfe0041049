/*
 * A backoff policy holding a retry count; its equality, hash and text form depend only on that
 * count.
 */
package com.trading.core.rx

class MaxRetries(val maxRetries: Int) : BackoffPolicy() {
    override fun toString(): String = "MaxRetries(maxRetries=$maxRetries)"
    override fun hashCode(): Int = maxRetries.hashCode()
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Any other type is unequal, including an Indefinite policy.
            other !is MaxRetries -> false
            else -> maxRetries == other.maxRetries
        }
    }
}
