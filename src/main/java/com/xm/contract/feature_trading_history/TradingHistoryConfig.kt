package com.xm.contract.feature_trading_history

/**
 * Interface for controlling the accessibility of the Trading History feature.
 */
interface TradingHistoryConfig {
    /**
     * Whether Trading History feature is enabled.
     */
    val isTradingHistoryEnabled: Boolean
}
