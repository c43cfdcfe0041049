/*
 * Drives NotificationsHistoryViewModel with an in-memory repository that records each markAsRead
 * call and supplies no history or count. Each onAction gets a notification built by the helper,
 * and the view model's events are read with first() inside runBlocking. In the second test,
 * consecutive first() calls return successive events in the order the actions were sent.
 */
package com.xm.feature.community.ui.notifications

import androidx.paging.PagingData
import com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository
import com.xm.feature.community.data.notification.NotificationCountState
import com.xm.feature.community.data.notification.response.NotificationHistoryData
import com.xm.feature.community.data.notification.response.TargetType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Notifications history: a tapped notification is marked read on the server (its verb and
 * target) and opens what it is about; one with no target shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsHistoryViewModelTest {

    /**
     * Holds the verb and target id pairs passed to markAsRead, in call order; an empty list means
     * nothing was marked read.
     */
    private val marked = mutableListOf<Pair<String?, String?>>()
    private val repository = object : CommunityNotificationsTrayRepository {
        override suspend fun notificationCount() = NotificationCountState.NotAvailable
        override suspend fun markAsRead(verb: String?, targetId: String?) {
            marked += verb to targetId
        }
        override fun getNotificationHistoryFlow(): Flow<PagingData<NotificationHistoryData>> = emptyFlow()
    }
    private val viewModel = NotificationsHistoryViewModel(repository)

    /**
     * Every notification built here has the verb "comment" and an id derived from its target, e.g.
     * "n-p1", or "n-null" when targetId is null.
     */
    private fun notification(targetType: TargetType, targetId: String?, hasRead: Boolean = false) =
        NotificationHistoryData(vTaridUid = "n-$targetId", verb = "comment", targetType = targetType, targetId = targetId, hasRead = hasRead)

    @Test
    fun anUnreadPostNotificationIsMarkedReadAndOpensThePost() {
        // hasRead defaults to false, so this notification is unread and is expected to be marked
        // read on the server.
        viewModel.onAction(notification(TargetType.POST, "p1"))

        assertEquals(listOf<Pair<String?, String?>>("comment" to "p1"), marked)
        assertEquals(HistoryPageContract.EventOutput.OpenPostScreen("p1"), runBlocking { viewModel.events.first() })
    }

    @Test
    fun aCommunityNotificationOpensTheCommunityAndOneWithoutTargetShowsTheError() {
        // Both notifications are already read, so marked must stay empty. The second one has no
        // target id.
        viewModel.onAction(notification(TargetType.COMMUNITY, "c1", hasRead = true))
        viewModel.onAction(notification(TargetType.POST, null, hasRead = true))

        assertEquals(emptyList<Pair<String?, String?>>(), marked)
        assertEquals(HistoryPageContract.EventOutput.OpenCommunityScreen("c1"), runBlocking { viewModel.events.first() })
        // The second first() takes the next event, the error for the notification with a null
        // target.
        assertEquals(HistoryPageContract.EventOutput.ShowError, runBlocking { viewModel.events.first() })
    }
}
