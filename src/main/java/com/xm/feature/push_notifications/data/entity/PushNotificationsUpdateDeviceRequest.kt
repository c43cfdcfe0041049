/*
 * Serializable partial update in which installation id is required, while token and language
 * default to null.
 */
package com.xm.feature.push_notifications.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The language property uses the JSON key lang.
 */
@Serializable
data class PushNotificationsUpdateDeviceRequest(
    val installationId: String,
    val token: String? = null,
    @SerialName(value = "lang") val language: String? = null
)
