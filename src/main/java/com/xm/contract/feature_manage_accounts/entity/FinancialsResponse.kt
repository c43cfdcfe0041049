/*
 * Serializable top-level financials payload, keeping real and demo accounts in separate lists.
 */
package com.xm.contract.feature_manage_accounts.entity

import kotlinx.serialization.Serializable

@Serializable
data class FinancialsResponse(
    val realAccounts: List<AccountFinancials>,
    val demoAccounts: List<AccountFinancials>
)
