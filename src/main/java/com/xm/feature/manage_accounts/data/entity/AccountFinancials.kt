package com.xm.feature.manage_accounts.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the financial details for a single trading account, which can be a real or demo account.
 * This data class aggregates account identification and status information with its specific financial breakdown.
 *
 * The `@Serializable` annotation allows this class to be converted to and from serialized form.
 *
 * @property tradingAccountId The identifier for the trading account.
 * @property accountStatus The current status of the account.
 * @property financials A nested [Financials] object containing the detailed financial data for this account.
 * It is optional in the serialized form and defaults to null when absent.
 */
@Serializable
data class AccountFinancials(
    val tradingAccountId: Long,
    val accountStatus: String,
    @SerialName("accountFinancialsDto")
    val financials: Financials? = null
)
