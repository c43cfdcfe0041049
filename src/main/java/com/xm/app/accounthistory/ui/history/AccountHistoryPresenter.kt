/*
 * Declares the presenter's screen actions, reloading, paging, dismissing and opening an order or
 * transaction, on top of XmPresenter.
 */
package com.xm.app.accounthistory.ui.history

import com.xm.app.accounthistory.ui.transactions.Transaction
import com.xm.webapp.ui.models.AccountHistoryUiModel
import com.xm.webapp.ui.presenters.XmPresenter

interface AccountHistoryPresenter : XmPresenter {
    fun reload()
    fun loadNextPage()
    fun dismiss()
    fun openOrder(order: AccountHistoryUiModel.Order)
    fun openTransaction(transaction: Transaction)
}
