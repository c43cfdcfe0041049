package com.xm.webapp.activities

import androidx.lifecycle.Observer

/**
 * Keeps footerCount in step with showFooter, so repeated equal values never change the count
 * twice.
 */
open class ChartScreen11(val chartScreen: ChartScreen) : Observer<Boolean> {
    override fun onChanged(hasAnyTradeOrdersAnalysis: Boolean) {
        val adapter = chartScreen.sectionsAdapter
        // Adds or removes the footer item only when its visibility actually changes
        if (hasAnyTradeOrdersAnalysis != adapter.showFooter) {
            adapter.showFooter = hasAnyTradeOrdersAnalysis
            if (hasAnyTradeOrdersAnalysis) {
                adapter.footerCount++
                if (adapter.notifyFooterChanges) {
                    adapter.notifyItemInserted(adapter.itemCount - adapter.footerOffset)
                }
            } else {
                adapter.footerCount--
                if (adapter.notifyFooterChanges) {
                    adapter.notifyItemRemoved(adapter.itemCount - adapter.footerOffset)
                }
            }
        }
    }
}
