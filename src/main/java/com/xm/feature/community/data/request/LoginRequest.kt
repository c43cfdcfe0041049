/*
 * Serializable request body that carries only the device identifier for login.
 */
package com.xm.feature.community.data.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest (
    val deviceId: String,
)
