/*
 * Serializable request body for sending a fresh MFA code within an existing session.
 */
package com.trading.common.authentication.entity

import com.trading.model.MfaType
import kotlinx.serialization.Serializable

@Serializable
data class MfaResendCodeRequest(
    val mfaType: MfaType,
    val mfaSession: String,
    val userId: String,
)
