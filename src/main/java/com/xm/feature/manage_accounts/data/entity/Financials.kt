package com.xm.feature.manage_accounts.data.entity

import kotlinx.serialization.Serializable

/**
 * Represents the detailed financial information for a trading account,
 * holding figures such as balance, equity, and margin.
 *
 * The `@Serializable` annotation enables conversion to and from serialized form.
 *
 * @property balance The account's balance.
 * @property credit The account's credit.
 * @property equity The account's equity.
 * @property margin The account's margin.
 * @property prevDayEquity The equity of the previous day. This is nullable and optional.
 * @property currency The currency in which the financial figures are denominated.
 */
@Serializable
data class Financials(
    val balance: Double,
    val credit: Double,
    val equity: Double,
    val margin: Double,
    val prevDayEquity: Double? = null,
    val currency: String
)
