/*
 * Wraps a numeric account id, and toString prints only the bare number.
 */
package com.trading.model

@JvmInline
public value class TradingAccountId(
    public val value: Long,
) {
    override fun toString(): String = value.toString()
}
