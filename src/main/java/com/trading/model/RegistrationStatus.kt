/*
 * Serializable registration state, COMPLETED or PENDING, using the constant names as JSON values.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
enum class RegistrationStatus {
    COMPLETED,
    PENDING,
}
