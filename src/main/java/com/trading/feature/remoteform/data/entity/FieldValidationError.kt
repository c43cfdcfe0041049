/*
 * Serializable record pairing a target string with a message string.
 */
package com.trading.feature.remoteform.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class FieldValidationError(
    val target: String,
    val message: String,
)
