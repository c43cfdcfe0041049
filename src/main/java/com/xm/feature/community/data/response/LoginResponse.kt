/*
 * Login result whose token and role both default to null when absent from the input.
 */
package com.xm.feature.community.data.response

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val token: String? = null,
    val role: String? = null
)
