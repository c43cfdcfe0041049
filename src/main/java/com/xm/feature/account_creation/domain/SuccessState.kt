/*
 * Result of a successful creation; the created account id may be null.
 */
package com.xm.feature.account_creation.domain

import com.trading.model.TradingAccountId

internal data class SuccessState(
    val createdTradingAccountId: TradingAccountId?
)
