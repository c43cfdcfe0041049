package com.xm.app.accounthistory.ui

/**
 * Which history the account history screen shows; passed to it as the "ARG_ACCOUNT_HISTORY" extra.
 */
enum class AccountHistory {
    TRADES,
    TRANSACTIONS,
}
