/*
 * Multiplies two doubles exactly as BigDecimal, going through their decimal strings.
 */
package com.trading.calculation

import java.math.BigDecimal

fun multiplyAsBigDecimal(value1: Double, value2: Double): BigDecimal {
    // Converting through toString keeps the short decimal form, so 0.1 and 3.0 give exactly 0.30
    // rather than a binary rounding error.
    return value1.toString().toBigDecimal() * value2.toString().toBigDecimal()
}
