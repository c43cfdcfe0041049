/*
 * Serializable account snapshot joining id, name and status with its AccountFinancials; email
 * defaults to null when the field is absent.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountStatusDetails(
    val tradingAccountId: Long,
    val accountName: String,
    val accountStatus: Status,
    val accountFinancials: AccountFinancials,
    val email: String? = null,
) {
    @Serializable
    enum class Status {
        ACTIVE,
        CLOSED,
        ARCHIVED,
    }
}
