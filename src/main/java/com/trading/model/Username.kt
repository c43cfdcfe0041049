/*
 * Typed wrapper around a username string, compared by that string.
 */
package com.trading.model

@JvmInline
public value class Username(
    public val value: String,
)
