/*
 * Serializable request that submits a verification code for an MfaType, tied to an mfaSession
 * string and a user id.
 */
package com.trading.common.authentication.entity

import com.trading.model.MfaType
import kotlinx.serialization.Serializable

@Serializable
data class MfaVerificationRequest(
    val verificationCode: String,
    val mfaType: MfaType,
    val mfaSession: String,
    val userId: String,
)
