/*
 * Groups interval, limit and throttle values, and DEFAULT supplies 1800.0, 0.5 and 3600.0.
 */
package com.xm.contract.background_check_fund

data class BackgroundTaskMarginCall(
    val interval: Double,
    val limit: Double,
    val throttle: Double
) {
    companion object {
        val DEFAULT = BackgroundTaskMarginCall(1800.0, 0.5, 3600.0)
    }
}
