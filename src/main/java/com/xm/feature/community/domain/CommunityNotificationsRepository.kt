package com.xm.feature.community.domain

/**
 * Marks a single notification read, or clears all notifications.
 */
interface CommunityNotificationsRepository {
    fun markNotificationRead(notificationId: String)

    fun clearNotifications()
}
