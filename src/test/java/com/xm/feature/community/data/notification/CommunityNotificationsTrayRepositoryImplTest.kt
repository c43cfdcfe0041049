/*
 * Drives CommunityNotificationsTrayRepositoryImpl against a FakeApi whose count, history and
 * failure switch each test sets before calling notificationCount or markAsRead. One repository
 * lives for the whole test, so the failure test can first load a history and then see how a later
 * failing call is answered.
 */
package com.xm.feature.community.data.notification

import com.xm.feature.community.data.notification.request.MarkAsReadRequest
import com.xm.feature.community.data.notification.response.NotificationCountData
import com.xm.feature.community.data.notification.response.NotificationCountResponse
import com.xm.feature.community.data.notification.response.NotificationHistoryData
import com.xm.feature.community.data.notification.response.NotificationHistoryResponse
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The notifications job's rules: whether the home header shows the bell (and with unread mark),
 * and when a notification is marked read.
 */
class CommunityNotificationsTrayRepositoryImplTest {

    /**
     * fail makes both read calls throw. markAsRead ignores that switch and only records the
     * request.
     */
    private class FakeApi : CommunityNotificationApi {
        var newCount = 0
        var history: List<NotificationHistoryData> = emptyList()
        var fail = false
        val markedRead = mutableListOf<MarkAsReadRequest>()

        override suspend fun getNotificationCount(): NotificationCountResponse {
            if (fail) throw IllegalStateException("server down")
            return NotificationCountResponse(NotificationCountData(newCount))
        }

        override suspend fun getNotificationHistory(startAfter: Long?): NotificationHistoryResponse {
            if (fail) throw IllegalStateException("server down")
            return NotificationHistoryResponse(data = history)
        }

        override suspend fun markAsRead(request: MarkAsReadRequest) {
            markedRead += request
        }
    }

    private val api = FakeApi()
    /**
     * dagger.Lazy hands the repository the same api instance that the tests change.
     */
    private val repository = CommunityNotificationsTrayRepositoryImpl(Lazy { api })

    /**
     * Only the id and the read flag are set; every other field keeps its default.
     */
    private fun item(id: String, read: Boolean) = NotificationHistoryData(vTaridUid = id, hasRead = read)

    @Test
    fun noNewNotificationsAndNothingSeenBeforeHidesTheBell() = runBlocking {
        api.newCount = 0
        // The history also stays empty here.
        assertEquals(NotificationCountState.NotAvailable, repository.notificationCount())
    }

    @Test
    fun anUnreadNotificationInTheHistoryMarksTheBellUnread() = runBlocking {
        api.newCount = 2
        // One unread entry among read ones is enough for HasUnread.
        api.history = listOf(item("a", read = true), item("b", read = false))
        assertEquals(NotificationCountState.HasUnread, repository.notificationCount())
    }

    @Test
    fun anAllReadHistoryShowsThePlainBell() = runBlocking {
        api.newCount = 1
        api.history = listOf(item("a", read = true))
        assertEquals(NotificationCountState.Available, repository.notificationCount())
    }

    @Test
    fun aFailureKeepsTheBellWhenAHistoryWasLoadedBefore() = runBlocking {
        api.fail = true
        // With nothing loaded before, a failure reads NotAvailable.
        assertEquals(NotificationCountState.NotAvailable, repository.notificationCount())
        api.fail = false
        api.newCount = 1
        api.history = listOf(item("a", read = true))
        // The result of this successful call is ignored; the call only gives the repository a
        // history of one read item.
        repository.notificationCount()
        api.fail = true
        // The same failure now yields Available, the state that the last good history gave.
        assertEquals(NotificationCountState.Available, repository.notificationCount())
    }

    @Test
    fun markAsReadSendsVerbAndTargetAndSkipsIncompleteNotifications() = runBlocking {
        repository.markAsRead(verb = "", targetId = "post-1")
        repository.markAsRead(verb = "comment", targetId = null)
        // An empty verb or a null target each stop the request before it reaches the API, so
        // nothing is recorded.
        assertTrue(api.markedRead.isEmpty())
        repository.markAsRead(verb = "comment", targetId = "post-1")
        // The request carries the verb first, then the target id.
        assertEquals(listOf(MarkAsReadRequest("comment", "post-1")), api.markedRead)
    }
}
