/*
 * Screen states: Loading until the first data arrives, then Loaded with the display rows.
 */
package com.xm.webapp.activities

sealed class AccountInfoScreenState {
    data object Loading : AccountInfoScreenState()

    data class Loaded(
        val items: List<AccountItem>
    ) : AccountInfoScreenState()
}
