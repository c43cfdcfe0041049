package com.xm.webapp.activities

import androidx.lifecycle.Observer

/**
 * Keeps the adapter's fixed-row count (headerCount) in step with showFooter, so repeated equal
 * values never change the count twice; rows are announced only while the adapter is active.
 */
open class ChartScreenFooterObserver(val chartScreen: ChartScreen) : Observer<Boolean> {
    override fun onChanged(hasAnyTradeOrdersAnalysis: Boolean) {
        val adapter = chartScreen.sectionsAdapter
        // Adds or removes the footer item only when its visibility actually changes
        if (hasAnyTradeOrdersAnalysis != adapter.showFooter) {
            adapter.showFooter = hasAnyTradeOrdersAnalysis
            if (hasAnyTradeOrdersAnalysis) {
                adapter.headerCount++
                if (adapter.active) {
                    adapter.notifyItemInserted(adapter.itemCount - adapter.footerOffset)
                }
            } else {
                adapter.headerCount--
                if (adapter.active) {
                    adapter.notifyItemRemoved(adapter.itemCount - adapter.footerOffset)
                }
            }
        }
    }
}
