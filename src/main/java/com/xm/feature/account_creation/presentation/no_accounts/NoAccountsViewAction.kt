/*
 * One-off view model events: show a failure, or open account creation.
 */
package com.xm.feature.account_creation.presentation.no_accounts

sealed class NoAccountsViewAction {

    data class ShowError(val throwable: Throwable) : NoAccountsViewAction()

    object ToAccountCreation : NoAccountsViewAction()
}
