/*
 * Serializable person name in which the middle name may be absent and defaults to null.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
data class Name(
    val firstName: String,
    val lastName: String,
    val middleName: String? = null
)
