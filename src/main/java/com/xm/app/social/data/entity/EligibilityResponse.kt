/*
 * Decoded eligibility answer; the required JSON field isEligible maps to eligible.
 */
package com.xm.app.social.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EligibilityResponse(
    @SerialName("isEligible") val eligible: Boolean,
)
