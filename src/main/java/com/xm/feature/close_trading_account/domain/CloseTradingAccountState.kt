/*
 * Holds the close-account feature state; the secondary constructor gives a fresh state before any
 * load, optionally with a preset type.
 */
package com.xm.feature.close_trading_account.domain

import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.form.FormState

data class CloseTradingAccountState(
    val closeTradingAccountFormWrapperState: ApiCallState<Any?>,
    val closeTradingAccountType: CloseTradingAccountType?,
    val closeTradingAccountErrorState: CloseTradingAccountViewError?,
    val formState: FormState?,
) {
    /**
     * Starts with the call NotInitiated, no error and no form.
     */
    constructor(type: CloseTradingAccountType? = null) : this(
        closeTradingAccountFormWrapperState = ApiCallState.NotInitiated,
        closeTradingAccountType = type,
        closeTradingAccountErrorState = null,
        formState = null
    )
}
