/*
 * Converts a Double through its decimal text, so 0.1 stays exactly 0.1.
 */
package com.trading.model

import java.math.BigDecimal

public fun Double.toDecimal(): BigDecimal = BigDecimal(toString())
