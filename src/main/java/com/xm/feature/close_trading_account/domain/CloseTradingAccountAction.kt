/*
 * Actions the close-account flow handles: starting for an account kind, closing, and wrapping form
 * or API-call actions so they travel as this feature's action type.
 */
package com.xm.feature.close_trading_account.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.feature.remoteform.domain.form.FormAction

sealed class CloseTradingAccountAction {
    data class Start(val type: CloseTradingAccountType) : CloseTradingAccountAction()
    data class PullbackFormAction(val formAction: FormAction) : CloseTradingAccountAction()
    data class PullbackApiCallAction(val action: ApiCallAction<Any?, Any?>) : CloseTradingAccountAction()
    object Close : CloseTradingAccountAction()
}
