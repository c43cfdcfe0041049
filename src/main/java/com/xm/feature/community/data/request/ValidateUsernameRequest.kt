/*
 * Serializable request body that wraps a single username string.
 */
package com.xm.feature.community.data.request

import kotlinx.serialization.Serializable

@Serializable
data class ValidateUsernameRequest (
    val username: String
)
