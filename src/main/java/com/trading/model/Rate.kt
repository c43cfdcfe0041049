/*
 * Wraps a BigDecimal rate; one holds the decimal parsed from "1.0".
 */
package com.trading.model

import java.math.BigDecimal

@JvmInline
public value class Rate(
    public val value: BigDecimal,
) {
    public companion object {
        public val one: Rate = Rate(BigDecimal(1.0.toString()))
    }
}
