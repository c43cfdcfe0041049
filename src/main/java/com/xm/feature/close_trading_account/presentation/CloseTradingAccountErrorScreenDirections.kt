/*
 * Holds no navigation actions: the companion is empty and construction is private.
 */
package com.xm.feature.close_trading_account.presentation

class CloseTradingAccountErrorScreenDirections private constructor() {
    companion object
}
