/*
 * Holds a present, non-null value; its isPresent is always true.
 */
package com.xm.webTrader

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override val isPresent: Boolean
        get() = true
}
