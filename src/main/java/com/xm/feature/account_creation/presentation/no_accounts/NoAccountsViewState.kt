/*
 * Holds the single loading flag of the no-accounts screen.
 */
package com.xm.feature.account_creation.presentation.no_accounts

data class NoAccountsViewState(
    val isLoading: Boolean
)
