/*
 * Serializable validation states read from PascalCase JSON names, so "WaitingForClarification"
 * maps to WAITING_FOR_CLARIFICATION; each of the five constants has an explicit SerialName.
 */
package com.trading.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ValidationStatus {
    @SerialName("WaitingForClarification") WAITING_FOR_CLARIFICATION,

    @SerialName("Rejected") REJECTED,

    @SerialName("NotStarted") NOT_STARTED,

    @SerialName("Validated") VALIDATED,

    @SerialName("Started") STARTED,
}
