/*
 * Serializable request body whose only field is the installation id.
 */
package com.xm.feature.push_notifications.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationsLogoutRequest(val installationId: String)
