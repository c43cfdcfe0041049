/*
 * Serializable money figures for one account; only prevDayEquity may be missing from the input.
 */
package com.xm.contract.feature_manage_accounts.entity

import kotlinx.serialization.Serializable

@Serializable
data class Financials(
    val balance: Double,
    val credit: Double,
    val equity: Double,
    val margin: Double,
    val prevDayEquity: Double? = null,
    val currency: String
)
