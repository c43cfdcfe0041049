package com.xm.util

/**
 * The actions that a risk-based assessment can gate; the account-creation success screen hands the
 * chosen one on through RBAEventProvider.
 */
enum class RBAPoint {
    Deposit,
    Withdrawal,
    Transfer,
    ChangeTradingPassword,
    SetWithdrawalPassword,
    StartCopyTrading,
    DemoAccount
}
