/*
 * Serializable four-value status; each entry is encoded by its own name because none carries
 * @SerialName.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.Serializable

@Serializable
enum class RiskBasedStatus {
    NOT_APPLICABLE,
    OPTIONAL,
    MANDATORY,
    COMPLETED
}
