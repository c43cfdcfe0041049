/*
 * Wraps a Long order id in its own inline type, so it cannot be mixed with other Long values at
 * compile time.
 */
package com.trading.model

@JvmInline
value class OrderId(val value: Long)
