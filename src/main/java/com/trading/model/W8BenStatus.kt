/*
 * Serializable W-8BEN form state with three constants, serialized under their own names.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
enum class W8BenStatus {
    NOT_SUBMITTED,
    NOT_APPLICABLE,
    SUBMITTED,
}
