/*
 * Applies a trader status code to the screen. Status 1 also shows an availability info dialog, and
 * status 1 or 2 marks the trader view as authenticated.
 */
package com.xm.webapp.activities

import com.trading.core.streams.EventObserver
import com.xm.webapp.R
import com.xm.webapp.managers.DialogManager

internal class ChartScreenTraderStatusObserver(private val screen: ChartScreen) : EventObserver<Int>() {
    override fun onEventUnhandled(value: Int) {
        if (value == 1) {
            // No dialog is built once the activity is finishing or destroyed.
            val dialog = if (!screen.isFinishing && !screen.isDestroyed) {
                DialogManager.createDialog(screen, screen.getString(R.string.ev_availability_info_header), screen.getString(R.string.ev_availability_info), null, screen.getString(android.R.string.ok), null, null)
            } else {
                null
            }
            dialog?.show()
        }

        screen.traderViewVM.apply {
            isAuthenticated = value == 1 || value == 2

            // When authenticated, the stored quantity for the current symbol is restored;
            // otherwise an open quantity sheet is closed. The status is refreshed in both cases.
            if (isAuthenticated) {
                symbolModel?.let {
                    selectedQuantity = sharedPreference.getChartSymbolSettings(it.symbolName).quantity
                }
            } else if (isQuantityOpen) {
                closeQuantitySheet()
            }

            updateStatus()
        }
    }
}
