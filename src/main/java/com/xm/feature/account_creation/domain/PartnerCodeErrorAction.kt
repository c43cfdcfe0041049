package com.xm.feature.account_creation.domain

import com.trading.core.tka.state.ApiCallAction

/**
 * Sealed, so handlers must cover every partner-code error action.
 */
internal sealed class PartnerCodeErrorAction {
    object Close : PartnerCodeErrorAction()

    data class RegisterWithoutCodeError(val apiCallAction: ApiCallAction) : PartnerCodeErrorAction()

    object ResendWithoutCodeError : PartnerCodeErrorAction()

    object ChangePartnerCodeError : PartnerCodeErrorAction()
}
