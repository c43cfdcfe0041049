package com.xm.contract.feature_trade_ideas

/**
 * Interface for controlling the accessibility of the Trade Ideas feature.
 */
interface TradeIdeasConfig {
    /**
     * Whether Trade Ideas feature is enabled.
     */
    fun isTradeIdeasEnabled(): Boolean
}
