/*
 * Callbacks for choosing an account and requesting a list refresh.
 */
package com.xm.app.views.compose

interface AccountsListActions {
    fun onAccountSelected(selectedAccount: Account)
    fun onRefresh()
}
