package com.trading.model

/**
 * Bid and ask price of one quote.
 */
data class BidAsk(
    val bid: Double,
    val ask: Double
)
