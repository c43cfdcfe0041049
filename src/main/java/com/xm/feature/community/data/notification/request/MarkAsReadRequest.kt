package com.xm.feature.community.data.notification.request

import kotlinx.serialization.Serializable

/**
 * Body of notifications/v2/read: the notification's verb and target.
 */
@Serializable
data class MarkAsReadRequest(
    val verb: String,
    val targetId: String,
)
