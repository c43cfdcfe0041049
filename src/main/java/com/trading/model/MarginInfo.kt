/*
 * Free and used margin as BigDecimals, plus a level that may be Unavailable.
 */
package com.trading.model

import java.math.BigDecimal

data class MarginInfo(
    val freeMargin: BigDecimal,
    val marginUsed: BigDecimal,
    val marginLevel: MarginLevel
)
