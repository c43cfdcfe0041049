/*
 * Serializable two-state status; with no @SerialName, entries are encoded as their exact names
 * PENDING and COMPLETED.
 */
package com.trading.common.authentication.entity

import kotlinx.serialization.Serializable

@Serializable
enum class RFRProfileStatus {
    PENDING,
    COMPLETED
}
