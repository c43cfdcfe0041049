/*
 * Finishes showing the chart once it reports ready: it syncs the side bar offset, flips the state
 * view to the chart content, refreshes the FAB and the ask line, then rebinds the chart observer
 * for the chart symbol.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.logger.BugTracker
import com.xm.webapp.R
import com.xm.webapp.views.custom.XmStateViewFlipper

internal class ChartScreenChartReadyObserver(private val screen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(value: Event.Trigger) {
        val chartScreenVM = screen.chartScreenVM
        // The side bar offset follows the placeholder's width only while the chart is hidden.
        if (chartScreenVM != null && chartScreenVM.isChartVisible.not()) {
            val placeholder = screen.placeholderView
            if (placeholder != null) {
                screen.notifySideBarOffset(placeholder.width)
            }
        }

        // The flipper is looked up once and kept on the screen for later calls.
        if (screen.stateViewFlipper == null) {
            screen.stateViewFlipper = screen.findViewById<XmStateViewFlipper>(R.id.state)
        }

        val flipper = screen.stateViewFlipper
        if (flipper != null) {
            // show the chart content
            flipper.state = 200
        } else {
            BugTracker.getInstance().logWithTag(2, "ChartScreen", "getOnChartReady - Failed to show chart content")
        }

        screen.chartScreenVM.updateFabVisibility()

        // Refreshes the ask line and the chart observer from the chart symbol: live updates once it
        // has had a quote (lastUpdate), with its minVolume.
        ChartScreen.updateAskLineDrawing(screen)
        // An unknown symbol stops here, after the ask line has already been redrawn.
        val symbol = screen.symbolsRepository.getSymbolModel(screen.chartScreenVM.symbol) ?: return
        ChartScreen.updateChartObserver(screen, symbol.lastUpdate > 0, symbol.minVolume)
    }
}
