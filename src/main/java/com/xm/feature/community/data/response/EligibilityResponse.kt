/*
 * Carries a decoded eligibility result as one required boolean flag.
 */
package com.xm.feature.community.data.response

import kotlinx.serialization.Serializable

@Serializable
data class EligibilityResponse(
    val isEligible: Boolean
)
