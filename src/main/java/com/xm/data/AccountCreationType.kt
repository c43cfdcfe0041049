/*
 * Lists the account creation kinds as a closed hierarchy, so a when over them can be exhaustive;
 * RBAForm groups its own subcases.
 */
package com.xm.data

sealed class AccountCreationType {
    sealed class RBAForm : AccountCreationType() {
        data object Deposit : RBAForm()

        data object HistoryTransactions : RBAForm()

        data object HistoryTrades : RBAForm()

        data object OpenAdditionalAccount : RBAForm()

        data object Withdraw : RBAForm()

        data object Other : RBAForm()

        /**
         * Empty companion that lets extensions be declared on RBAForm.Companion.
         */
        companion object
    }

    object Real : AccountCreationType()

    /**
     * Only Convert carries data: a user id and a server type.
     */
    data class Convert(val userId: Int, val serverType: String) : AccountCreationType()

    object Demo : AccountCreationType()

    object Investor : AccountCreationType()

    object Advanced : AccountCreationType()

    object Basic : AccountCreationType()
}
