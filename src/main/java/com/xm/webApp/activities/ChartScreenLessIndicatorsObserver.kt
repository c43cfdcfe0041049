/*
 * On a trigger event, builds a dialog with an empty title from the chart_less_indicators text, the
 * OK and cancel labels and a ChartScreenLessIndicatorsAcceptTask, then shows it.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.webapp.R
import com.xm.webapp.managers.DialogManager

open class ChartScreenLessIndicatorsObserver(val chartScreen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(content: Event.Trigger) {
        val dialog = DialogManager.createDialog(chartScreen, "", chartScreen.getString(R.string.chart_less_indicators), ChartScreenLessIndicatorsAcceptTask(this), chartScreen.getString(android.R.string.ok), null, chartScreen.getString(android.R.string.cancel))
        // The dialog is kept on the screen as alertDialog2; createDialog may return null, and then
        // nothing is shown.
        chartScreen.alertDialog2 = dialog
        dialog?.show()
    }
}
