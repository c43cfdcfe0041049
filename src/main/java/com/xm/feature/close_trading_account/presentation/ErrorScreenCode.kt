package com.xm.feature.close_trading_account.presentation

/**
 * The error screen to show, passed to it as the "errorScreenCode" argument ([value]); the numbers
 * are the ones CloseTradingAccountScreen navigates with.
 */
enum class ErrorScreenCode(val value: Int) {
    GENERIC_ERROR_SCREEN(100),
    ACCOUNT_HAS_OPEN_TRADES(101),
    ACCOUNT_HAS_PENDING_WITHDRAWAL(102),
    ACCOUNT_HAS_BALANCE(103),
    ATTEMPTS_EXCEEDED(105),
}
