/*
 * Groups the sessions, current time and status shown for a market.
 */
package com.xm.webapp.views.custom.chartcomponent.markethoursview

data class MarketDisplayInfo(
    val marketHoursSessions: List<MarketHoursSession>,
    val currentTime: DisplayedTime,
    val marketStatus: MarketStatus
)
