package com.xm.feature.community.data.notification.response

/**
 * What a notification is about. NotificationHistoryData reads it with TargetTypeSerializer
 * (case-insensitive; a value the app does not know becomes UNKNOWN).
 */
enum class TargetType {
    POST,
    COMMUNITY,
    UNKNOWN,
}
