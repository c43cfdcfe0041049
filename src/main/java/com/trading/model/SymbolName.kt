/*
 * Typed wrapper around a symbol's name string, compared by that string.
 */
package com.trading.model

@JvmInline
public value class SymbolName(
    public val value: String,
)
