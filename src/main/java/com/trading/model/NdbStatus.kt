/*
 * Serializable eligibility status read from PascalCase JSON names, so "NotEligible" maps to
 * NOT_ELIGIBLE.
 */
package com.trading.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NdbStatus {
    @SerialName("NotEligible") NOT_ELIGIBLE,

    @SerialName("Claimed") CLAIMED,

    @SerialName("Eligible") ELIGIBLE,
}
