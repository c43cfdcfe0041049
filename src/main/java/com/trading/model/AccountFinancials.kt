/*
 * Serializable snapshot of balance, credit, currency with its digit count, and open positions.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountFinancials(
    val balance: Double,
    val currencyDigits: Int,
    val currency: String,
    val credit: Double,
    val openPositions: Int
)
