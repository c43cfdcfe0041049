/*
 * Credentials pairing a numeric trading account id with its password.
 */
package com.xm.webTrader.models.external.user

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val tradingAccountId: Long,
    val password: String,
)
