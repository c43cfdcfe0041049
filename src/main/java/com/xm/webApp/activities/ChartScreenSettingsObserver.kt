package com.xm.webapp.activities

import com.trading.core.streams.EventObserver

/**
 * The chart type picked in the chart settings (ChartSettingsVM has stored it already): the chart
 * component's header shows it, as for a type picked in the component's own menu.
 */
internal class ChartScreenSettingsObserver(private val screen: ChartScreen) : EventObserver<String>() {
    override fun onEventUnhandled(value: String) {
        ChartScreenChartTypeObserver(screen).onEventUnhandled(value)
    }
}
