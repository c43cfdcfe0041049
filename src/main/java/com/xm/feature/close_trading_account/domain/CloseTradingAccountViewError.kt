/*
 * Errors a close attempt can show: a generic one, plus open trades, pending withdrawal, remaining
 * balance and too many attempts.
 */
package com.xm.feature.close_trading_account.domain

sealed class CloseTradingAccountViewError {
    object GenericViewError : CloseTradingAccountViewError()
    object AccountHasOpenTradesViewError : CloseTradingAccountViewError()
    object AccountHasPendingWithdrawalViewError : CloseTradingAccountViewError()
    object AccountHasBalanceViewError : CloseTradingAccountViewError()
    object AttemptsLimitExceededViewError : CloseTradingAccountViewError()
}
