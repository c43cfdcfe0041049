/*
 * Forwards a tapped notification's verb and target id to the repository so the server records it
 * as read.
 */
package com.xm.feature.community.ui.notifications

import com.xm.feature.community.data.notification.response.NotificationHistoryData

internal suspend fun NotificationsHistoryViewModel.markAsReadAction(data: NotificationHistoryData) {
    notificationsTrayRepository.markAsRead(verb = data.verb, targetId = data.targetId)
}
