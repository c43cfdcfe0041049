/*
 * Serializable body pairing an installation id with a first-login flag.
 */
package com.xm.feature.push_notifications.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationsLoginRequest(
    val installationId: String,
    val isFirstLogin: Boolean
)
