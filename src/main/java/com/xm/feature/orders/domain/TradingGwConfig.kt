package com.xm.feature.orders.domain

/**
 * Feature flags deciding whether order requests are routed through the trading gateway.
 */
interface TradingGwConfig {
    /**
     * Applies only to non-real users; real users depend on isGwForRealUsers.
     */
    val isGwFallbackEnabled: Boolean
    val isGwForRealUsers: Boolean
}
