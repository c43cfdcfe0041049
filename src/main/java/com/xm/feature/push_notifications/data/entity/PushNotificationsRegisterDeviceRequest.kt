/*
 * Serializable device description with installation id, token, OS, language and timezone, all of
 * them required.
 */
package com.xm.feature.push_notifications.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The language property is written under the JSON key lang.
 */
@Serializable
data class PushNotificationsRegisterDeviceRequest(
    val installationId: String,
    val token: String,
    val os: String,
    @SerialName(value = "lang") val language: String,
    val timezone: String
)
