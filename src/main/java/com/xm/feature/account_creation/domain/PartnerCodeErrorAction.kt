/*
 * Actions for the partner-code error flow: closing it, carrying the result of registering without
 * a code, resending without a code, and changing the code.
 */
package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallAction

sealed class PartnerCodeErrorAction {
    object Close : PartnerCodeErrorAction()

    data class RegisterWithoutCodeError(val apiCallAction: ApiCallAction<Any?, Any?>) : PartnerCodeErrorAction()

    object ResendWithoutCodeError : PartnerCodeErrorAction()

    object ChangePartnerCodeError : PartnerCodeErrorAction()
}
