/*
 * Wraps a Long position id in its own inline type, kept distinct from order ids and other Long
 * values.
 */
package com.trading.model

@JvmInline
value class PositionId(val value: Long)
