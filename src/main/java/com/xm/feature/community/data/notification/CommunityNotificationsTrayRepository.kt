/*
 * Contract for the notification tray: a badge state, marking a notification read by verb and
 * target id, and a paged history flow.
 */
package com.xm.feature.community.data.notification

import androidx.paging.PagingData
import com.xm.feature.community.data.notification.response.NotificationHistoryData
import kotlinx.coroutines.flow.Flow

interface CommunityNotificationsTrayRepository {
    suspend fun notificationCount(): NotificationCountState
    suspend fun markAsRead(verb: String?, targetId: String?)
    fun getNotificationHistoryFlow(): Flow<PagingData<NotificationHistoryData>>
}
