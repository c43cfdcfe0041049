/*
 * Serializable reset-password body; unlike ResetPasswordData, its email is non-null and it has no
 * brand.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    val email: String,
)
