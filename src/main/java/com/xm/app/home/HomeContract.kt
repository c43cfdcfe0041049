/*
 * Declares the home screen's contract: a listener that the watchlist and finder call into,
 * one-shot events, and view states where Loading comes before an account state whose isMt5 flag is
 * true only for MT5Account.
 */
package com.xm.app.home

import com.xm.webapp.ui.viewmodels.WatchlistListVM

interface HomeContract {
    interface HomeListener {
        fun onEditModeToggled(state: WatchlistListVM.EditModeToggleState)
        fun onFinderCategorySelected(title: String)
        fun isLoggedIn(): Boolean
    }

    sealed class EventOutput {
        object ShowNewAccountBottomSheet : EventOutput()
        data class ShowAppCuesDebugView(val show: Boolean) : EventOutput()
    }

    sealed class ViewStateOutput {
        object Loading : ViewStateOutput()
        sealed class AccountState(val isMt5: Boolean) : ViewStateOutput() {
            object Visitor: AccountState(false)
            object MT5Account: AccountState(true)
        }
    }
}
