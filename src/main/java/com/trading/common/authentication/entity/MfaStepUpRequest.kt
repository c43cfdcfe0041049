/*
 * Serializable request body that submits an MFA code to authorise a sensitive action.
 */
package com.trading.common.authentication.entity

import com.trading.model.MfaType
import kotlinx.serialization.Serializable

@Serializable
data class MfaStepUpRequest(
    val accessToken: String,
    val verificationCode: String,
    val sensitiveActionType: String,
    val mfaType: MfaType,
)
