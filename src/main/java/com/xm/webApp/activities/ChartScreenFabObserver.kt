/*
 * On each unhandled trigger event, closes the chart component's open submenu and the trader
 * panel's quantity sheet. It then opens the FAB actions bottom sheet, passing the chart screen's
 * current symbol as an argument.
 */
package com.xm.webapp.activities

import android.os.Bundle
import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.webapp.dialogs.ChartScreenFabActionsBottomSheet

class ChartScreenFabObserver(private val chartScreen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(data: Event.Trigger) {
        chartScreen.chartComponentVM.apply {
            // return@apply leaves only the apply block, so the steps after it run whether or not
            // the submenu was open.
            if (submenuOpen.not()) return@apply
            setSubmenuVisible(false)
        }
        // The trader panel's open selection (its quantity sheet) closes with the menu.
        chartScreen.traderViewVM.closeQuantitySheet()
        val symbol = chartScreen.chartScreenVM.symbol
        ChartScreenFabActionsBottomSheet().apply {
            arguments = Bundle().apply { putString(ChartScreenFabActionsBottomSheet.argSymbolNameKey, symbol) }
        }.show(chartScreen.supportFragmentManager, "fab-actions")
    }
}
