/*
 * Retrofit endpoints for the notification tray: the unread count, history pages keyed by
 * startAfter, and marking one notification read, each a suspend call.
 */
package com.xm.feature.community.data.notification

import com.xm.feature.community.data.notification.request.MarkAsReadRequest
import com.xm.feature.community.data.notification.response.NotificationCountResponse
import com.xm.feature.community.data.notification.response.NotificationHistoryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommunityNotificationApi {
    @GET("notifications/v3")
    suspend fun getNotificationCount(): NotificationCountResponse

    @GET("notifications/v3/history")
    suspend fun getNotificationHistory(@Query("startAfter") startAfter: Long?): NotificationHistoryResponse

    @POST("notifications/v2/read")
    suspend fun markAsRead(@Body request: MarkAsReadRequest)
}
