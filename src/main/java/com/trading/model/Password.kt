/*
 * Wraps a password string in its own inline type, kept distinct from plain String values.
 */
package com.trading.model

@JvmInline
value class Password(val value: String)
