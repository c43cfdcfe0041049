/*
 * Serializable entry for one trading account.
 */
package com.xm.contract.feature_manage_accounts.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountFinancials(
    val tradingAccountId: Long,
    val accountStatus: String,
    @SerialName("accountFinancialsDto")
    val financials: Financials? = null
)
