/*
 * Opening and closing display times of one market session.
 */
package com.xm.webapp.views.custom.chartcomponent.markethoursview

data class MarketHoursSession(
    val marketOpenTime: DisplayedTime,
    val marketCloseTime: DisplayedTime
)
