/*
 * Serializable user profile statuses; riskBasedStatus is read from the JSON field
 * riskBasedQuestionsStatus.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileResponse(
    @SerialName("riskBasedQuestionsStatus")
    val riskBasedStatus: RiskBasedStatus,
    val profileStatus: RFRProfileStatus
)
