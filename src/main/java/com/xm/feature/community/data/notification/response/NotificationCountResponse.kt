package com.xm.feature.community.data.notification.response

import kotlinx.serialization.Serializable

/**
 * Answer of notifications/v3: how many notifications are new.
 */
@Serializable
data class NotificationCountResponse(
    val data: NotificationCountData = NotificationCountData(),
)

@Serializable
data class NotificationCountData(
    val new: Int = 0,
)
