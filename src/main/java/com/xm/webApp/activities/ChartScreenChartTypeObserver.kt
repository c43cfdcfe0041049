/*
 * Shows a picked chart type in the chart component's header: the type name becomes the subtitle,
 * and ChartHelper's value for that type sets the label visibility.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.views.custom.chartcomponent.ChartHelper

internal class ChartScreenChartTypeObserver(private val screen: ChartScreen) : EventObserver<String>() {
    override fun onEventUnhandled(value: String) {
        val uiModel = screen.chartComponentVM.uiModel
        uiModel.subtitle.set(value)
        uiModel.labelVisibility.set(ChartHelper.iconForChartType(value))
    }
}
