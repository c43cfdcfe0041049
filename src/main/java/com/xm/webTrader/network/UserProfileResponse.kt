/*
 * Kotlinx-serializable model for the user profile response, mapping riskBasedQuestionsStatus onto
 * riskBasedStatus.
 */
package com.xm.webTrader.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileResponse(
    @SerialName("riskBasedQuestionsStatus") val riskBasedStatus: RiskBasedStatus,
    val profileStatus: RFRProfileStatus
)
