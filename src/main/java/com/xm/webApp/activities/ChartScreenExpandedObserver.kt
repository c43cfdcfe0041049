/*
 * On an expand event, shows the market header content, adds an extra row to the sections adapter
 * and starts handling summary header toggles.
 */
package com.xm.webapp.activities

import android.view.View
import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver

internal class ChartScreenExpandedObserver(private val screen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(value: Event.Trigger) {
        val marketHeader = screen.chartScreenVM.marketHeader
        marketHeader?.contentVisibility?.set(View.VISIBLE)

        // The offsets grow by one and the insert is reported at itemCount minus 2, for example
        // position 8 of 10 rows.
        screen.sectionsAdapter.apply {
            hasExtraItem = true
            headerCount++
            footerOffset++
            secondFooterOffset++
            trailingOffset = 2
            notifyItemInserted(itemCount - trailingOffset)
        }

        // Each expand event registers one more observer. Each observer flips expandedState, with
        // null becoming false, and syncs the summary header.
        screen.chartScreenVM.chartUiModel.events.observe(screen, object : EventObserver<Event.Trigger>() {
            override fun onEventUnhandled(value: Event.Trigger) {
                screen.sectionsAdapter.apply {
                    expandedState.value = expandedState.value == false
                    summaryHeader.setExpanded(expandedState.value == true)
                }
            }
        })
    }
}
