package com.xm.background_task.check_fund.domain

/**
 * Keyed by trading account id; null means no margin level could be computed.
 */
data class MarginLevels(
    /**
     * Each account has its margin level available separately.
     */
    val mapOfTradingAccountIdAndMargin: Map<Long, Double?>
)
