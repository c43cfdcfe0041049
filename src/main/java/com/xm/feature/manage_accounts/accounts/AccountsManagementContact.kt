/*
 * Declares the data the account management screen exchanges: a view state with only a loading
 * flag, one-off events for navigation, errors and logout, and a separate creation event for the
 * bottom sheet.
 */
package com.xm.feature.manage_accounts.accounts

interface AccountsManagementContact {

    data class ViewStateOutput(
        val isLoading: Boolean,
    )

    sealed class EventOutput {
        /**
         * Carries the id of the demo account to show.
         */
        data class ShowSuccessDemoAccount(
            val accountId: Long
        ) : EventOutput()

        object OpenRemoteForm : EventOutput()
        object LogOut : EventOutput()
        data class ShowError(
            val error: Throwable,
        ) : EventOutput()

        object OpenDemoAccount : EventOutput()
        object OpenRealAccount : EventOutput()
        object OpenAdditionalDetailsScreen : EventOutput()
        data object GoToCopyTrading : EventOutput()
        /**
         * Both fields default to null, so the event can be sent with no extra data.
         */
        data class OpenAdditionalRealAccount(
            val appsFlyerData: String? = null,
            val loading: Boolean? = null,
        ) : EventOutput()

        object ShowValidateRealPopup : EventOutput()
    }

    sealed class AccountCreationEvent {
        /**
         * Each flag controls its own option in the sheet.
         */
        data class ShowCreateAccountBottomSheet(
            val isCreateDemoAccountEnable: Boolean,
            val isCreateInvestorAccountEnable: Boolean,
        ) : AccountCreationEvent()
    }
}
