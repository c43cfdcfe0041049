package com.xm.webapp.views.custom.chartcomponent.markethoursview

/**
 * Whether the market is open now: open around the clock, open until the next change, or closed
 * until it opens again (both with the milliseconds to that change).
 */
sealed class MarketStatus {
    object Open247 : MarketStatus()

    data class Open(val millisUntilChange: Long) : MarketStatus()

    data class Closed(val millisUntilChange: Long) : MarketStatus()

    companion object {
        /** A plain description for logs, e.g. "open, changes in 3600000 ms". */
        @JvmStatic
        fun toDisplayString(status: MarketStatus): String = when (status) {
            Open247 -> "open 24/7"
            is Open -> "open, changes in ${status.millisUntilChange} ms"
            is Closed -> "closed, opens in ${status.millisUntilChange} ms"
        }
    }
}
