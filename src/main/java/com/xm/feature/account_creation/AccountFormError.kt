package com.xm.feature.account_creation

import com.trading.common.net.ApiError

/**
 * Errors the account forms' API answers that the app handles by type: the user lacks the trading
 * experience the form asks for, or holds an active investor account.
 */
sealed class AccountFormError : ApiError {
    object LackOfExperienceError : AccountFormError() {
        override fun getDefaultMessage() = "errors.lackOfExperience"
    }
    object ActiveInvestorError : AccountFormError() {
        override fun getDefaultMessage() = "errors.activeInvestor"
    }
}
