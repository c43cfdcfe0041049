/*
 * Serializable registration body; deviceInfo is nullable, unlike the other fields.
 */
package com.xm.feature.community.data.request

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest (
    val deviceId: String,
    val displayName: String,
    val interests: List<String>,
    val deviceInfo: DeviceInfo?
)
