/*
 * Backs the notification tray with the Retrofit API. The count call picks the badge state,
 * fetching the first history page when needed and keeping it in cachedHistory so later failures
 * can still report Available. History paging goes through one Pager that makes a new
 * NotificationDataSource for each generation. Network errors are logged rather than thrown.
 */
package com.xm.feature.community.data.notification

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.xm.feature.community.data.notification.request.MarkAsReadRequest
import com.xm.feature.community.data.notification.response.NotificationHistoryData
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import javax.inject.Singleton

@Singleton
internal class CommunityNotificationsTrayRepositoryImpl @javax.inject.Inject constructor(
    private val api: Lazy<CommunityNotificationApi>
) : CommunityNotificationsTrayRepository {

    /**
     * A PagingSource cannot be reused after invalidation, so the factory builds a fresh source
     * each time; pageSize 20 is the load size hint.
     */
    private val pager = Pager(
        config = PagingConfig(
            pageSize = 20
        ),
        pagingSourceFactory = {
            NotificationDataSource(api)
        }
    )
    /**
     * Last first-page history fetched by notificationCount; it only chooses between NotAvailable
     * and Available and is not shared with the pager.
     */
    private var cachedHistory: List<NotificationHistoryData> = emptyList()

    override suspend fun notificationCount(): NotificationCountState = try {
        val notificationCount = notificationApi().getNotificationCount()

        when {
            // With nothing new and nothing cached, history is not fetched. Once something is
            // cached, even new == 0 refreshes it, so an earlier unread item still yields
            // HasUnread.
            notificationCount.data.new == 0 && cachedHistory.isEmpty() -> {
                NotificationCountState.NotAvailable
            }
            else -> {
                val fullHistory = notificationApi().getNotificationHistory(null)
                cachedHistory = fullHistory.data
                when {
                    fullHistory.data.any { !it.hasRead } -> NotificationCountState.HasUnread
                    else -> NotificationCountState.Available
                }
            }
        }
    } catch (throwable: Throwable) {
        Timber.tag("[Community Notifications]").e(throwable, "Error during get notifications count")
        when {
            cachedHistory.isEmpty() -> NotificationCountState.NotAvailable
            else -> NotificationCountState.Available
        }
    }

    /**
     * A null or empty verb or target id is logged and no request is sent.
     */
    override suspend fun markAsRead(verb: String?, targetId: String?) {
        if (verb.isNullOrEmpty()) {
            Timber.tag("[Community Notifications]")
                .e(null as Throwable?, "Can not mark notification as read verb: '$verb'")
            return
        }

        if (targetId.isNullOrEmpty()) {
            Timber.tag("[Community Notifications]")
                .e(null as Throwable?, "Can not mark notification as read targetId: '$targetId'")
            return
        }

        val request = MarkAsReadRequest(verb, targetId)

        try {
            notificationApi().markAsRead(request)
        } catch (throwable: Throwable) {
            Timber.tag("[Community Notifications]").e(throwable, "Error during mark notification as read")
        }
    }

    /**
     * The API, made on first use from the SDK's stored endpoint: a database read that Room refuses
     * on the main thread, where the view models call.
     */
    private suspend fun notificationApi(): CommunityNotificationApi = withContext(Dispatchers.IO) { api.get() }

    override fun getNotificationHistoryFlow(): Flow<PagingData<NotificationHistoryData>> = pager.flow

    companion object
}
