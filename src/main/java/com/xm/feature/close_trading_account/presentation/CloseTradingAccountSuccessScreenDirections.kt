/*
 * Empty holder with only a companion object and a private constructor, so it cannot be
 * instantiated.
 */
package com.xm.feature.close_trading_account.presentation

class CloseTradingAccountSuccessScreenDirections private constructor() {
    companion object
}
