/*
 * Lists the failures that closing an account can report as an ApiError; each case is a singleton
 * object, so callers match cases by type.
 */
package com.xm.feature.close_trading_account.data

import com.trading.common.net.ApiError

sealed class CloseTradingAccountError : ApiError {

    object GenericApiError : CloseTradingAccountError()
    object AccountHasBalanceApiError : CloseTradingAccountError()
    object AccountHasPendingWithdrawalApiError : CloseTradingAccountError()
    object AccountHasOpenTradesApiError : CloseTradingAccountError()
    object AttemptsLimitExceededApiError : CloseTradingAccountError()
}
