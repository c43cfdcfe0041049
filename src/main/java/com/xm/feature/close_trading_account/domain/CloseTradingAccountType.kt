/*
 * Account kinds a close can apply to: real or demo.
 */
package com.xm.feature.close_trading_account.domain

sealed class CloseTradingAccountType {
    object Real : CloseTradingAccountType()
    object Demo : CloseTradingAccountType()
}
