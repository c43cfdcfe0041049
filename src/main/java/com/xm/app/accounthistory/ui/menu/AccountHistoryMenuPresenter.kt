/*
 * The two actions of the account history menu: open trades or open transactions.
 */
package com.xm.app.accounthistory.ui.menu

interface AccountHistoryMenuPresenter {
    fun openTrades()

    fun openTransactions()
}
