package com.xm.feature.manage_accounts.data.entity

import kotlinx.serialization.Serializable

/**
 * Represents the overall financial response, encapsulating all trading accounts.
 * This data class serves as a container for both real and demo accounts, where each account's
 * financial details are structured as an [AccountFinancials] object.
 *
 * The `@Serializable` annotation enables conversion to and from serialized form.
 */
@Serializable
data class FinancialsResponse(
    val realAccounts: List<AccountFinancials>,
    val demoAccounts: List<AccountFinancials>
)
