package com.xm.webapp.views.custom.chartcomponent.markethoursview

import androidx.databinding.ObservableField

/**
 * The chart's market hours row: the display info its MarketHoursView shows (replaced every minute
 * by ChartScreenVM.scheduleMarketRefresh).
 */
class MarketHoursViewUM(displayInfo: MarketDisplayInfo?) {
    @JvmField
    val marketDisplayInfo = ObservableField(displayInfo)
}
