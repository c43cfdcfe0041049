/*
 * Open-position profit is either a loaded BigDecimal amount or an empty state with no data.
 */
package com.trading.model

import java.math.BigDecimal

sealed class OpenPositionsProfit {
    data class Loaded(
        val money: BigDecimal
    ) : OpenPositionsProfit()
    class Empty() : OpenPositionsProfit()
}

/**
 * Exposes the loaded amount as a Double, which can lose BigDecimal precision.
 */
val OpenPositionsProfit.Loaded.double: Double
    get() = money?.toDouble() ?: 0.0
