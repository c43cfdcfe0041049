/*
 * Asks the user to confirm before all drawings on the chart are cleared. On acceptance, the chart
 * view runs its clearDrawings method with its own chartCallback.
 */
package com.xm.webapp.activities

import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.webapp.R
import com.xm.webapp.managers.DialogManager

internal class ChartScreenClearDrawingsObserver(private val screen: ChartScreen) : EventObserver<Event.Trigger>() {
    override fun onEventUnhandled(value: Event.Trigger) {
        // Runs only if the user accepts the dialog, and reads melteLin again at that point.
        val acceptTask = Runnable {
            val melteLin = screen.melteLin
            if (melteLin != null) {
                melteLin.callMethod("clearDrawings", melteLin.chartCallback)
            }
        }

        // The dialog has an empty title and the confirmation text; OK runs acceptTask and Cancel
        // runs no task.
        val dialog = DialogManager.createDialog(
            screen,
            "",
            screen.getString(R.string.ev_confirm_delete_drawings),
            acceptTask,
            screen.getString(android.R.string.ok),
            null,
            screen.getString(android.R.string.cancel)
        )
        // The dialog is kept on the screen as alertDialog2; a null dialog is stored too and simply
        // not shown.
        screen.alertDialog2 = dialog
        dialog?.show()
    }
}
