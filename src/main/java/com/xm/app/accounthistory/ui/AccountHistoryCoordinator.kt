/*
 * Navigation and dialog entry points for account history: opening the history, transaction details
 * and closed-order details, the open-real-account sheet, and the request-cancel dialog with its
 * outcome sheets.
 */
package com.xm.app.accounthistory.ui


import androidx.fragment.app.FragmentManager

import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen
import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.contract.feature_trading_history.data.ClosedOrder
import com.xm.webapp.managers.GlobalMethods

interface AccountHistoryCoordinator {

    fun openAccountHistory(activity: AccountHistoryMenuScreen, accountHistory: AccountHistory)

    fun openTransactionDetails(globalMethods: GlobalMethods, fragmentManager: FragmentManager, transaction: Transaction)

    fun openOrderDetails(globalMethods: GlobalMethods, fragmentManager: FragmentManager, order: ClosedOrder)

    /**
     * In AccountHistoryCoordinatorImpl, isJurisdictionSupported decides whether the sheet carries
     * details and a button, and action becomes the sheet's main action.
     */
    fun showOpenRealAccountSheet(
        fragmentManager: FragmentManager,
        isJurisdictionSupported: Boolean,
        action: () -> Unit
    )

    fun showCancelDialog(fragmentManager: FragmentManager, action: () -> Unit)

    fun showCancelSuccess(fragmentManager: FragmentManager)

    fun showCancelGeneralError(fragmentManager: FragmentManager)

    fun showCancelCanceledError(fragmentManager: FragmentManager)
}
