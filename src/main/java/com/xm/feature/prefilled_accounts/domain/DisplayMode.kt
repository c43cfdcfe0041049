/*
 * Picks what to show: all accounts, one owner's accounts, or owners.
 */
package com.xm.feature.prefilled_accounts.domain

sealed class DisplayMode {
    data object AllAccounts : DisplayMode()
    data class OwnerAccounts(val owner: Any?) : DisplayMode()
    data object Owners : DisplayMode()
}
