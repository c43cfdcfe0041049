package com.elvivik.socialcloud.sdk.api.core.follow

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.core.data.follow.FollowLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityUserFollowInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Following a user, as a profile's follow button does: the server's answer decides the status, and
 * an accepted follow raises the user's follower count in the live follow info the profile shows;
 * an unfollow or an acceptance the server refuses sets back the follow it was about only.
 */
@RunWith(RobolectricTestRunner::class)
class AmityFollowTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun anAcceptedFollowIsShownWithOneMoreFollower() {
        session.store.users.add("u2", "Bob")
        (1..5).forEach { session.store.communities.follow("f$it", "u2") }
        (1..2).forEach { session.store.communities.follow("u2", "f$it") }
        session.start()
        val relationship = AmityRelationShip()
        val shown = CopyOnWriteArrayList<AmityUserFollowInfo>()
        val profile = relationship.getFollowInfo("u2").subscribe { shown += it }
        try {
            awaitShown(shown, AmityFollowStatus.NONE, followers = 5)

            val status = relationship.follow("u2").timeout(10, TimeUnit.SECONDS).blockingGet()

            assertEquals(AmityFollowStatus.ACCEPTED, status)
            assertEquals("POST", session.request("/api/v4/me/following/u2").method)
            awaitShown(shown, AmityFollowStatus.ACCEPTED, followers = 6)
        } finally {
            profile.dispose()
        }
    }

    @Test
    fun anUnfollowAlreadyEndedElsewhereLeavesTheOtherFollowersOfTheUser() {
        session.store.users.add("u2", "Bob")
        (1..3).forEach { session.store.users.add("f$it"); session.store.communities.follow("f$it", "u2") }
        session.start()
        val relationship = AmityRelationShip()
        assertEquals(AmityFollowStatus.ACCEPTED, relationship.follow("u2").timeout(10, TimeUnit.SECONDS).blockingGet())
        // Bob's followers, Ann among them, as his profile lists them
        collectPaged(relationship.user("u2").getFollowers().build().query(), 4) { it.uniqueId() }
        // Ann unfollows Bob on another device: the server has no follow left for this one to end
        session.store.communities.unfollow("u1", "u2")

        relationship.unfollow("u2").test().awaitDone(10, TimeUnit.SECONDS)
            .assertError { AmityError.from(it) == AmityError.ITEM_NOT_FOUND }

        assertEquals("none", cachedStatus("u1", "u2"))
        assertEquals(listOf("accepted", "accepted", "accepted"), (1..3).map { cachedStatus("f$it", "u2") })
    }

    @Test
    fun acceptingAWithdrawnRequestLeavesTheRequestersOtherFollows() {
        session.store.users.add("u2", "Bob")
        session.store.users.add("f1", "Cat")
        session.store.communities.follow("f1", "u2")
        session.start()
        val relationship = AmityRelationShip()
        // Bob's followers, Cat among them, as his profile lists them
        collectPaged(relationship.user("u2").getFollowers().build().query(), 1) { it.uniqueId() }

        // Cat asked to follow Ann and has withdrawn the request: the server has none to accept
        relationship.acceptMyFollower("f1").test().awaitDone(10, TimeUnit.SECONDS).assertError(AmityException::class.java)

        assertEquals("accepted", cachedStatus("f1", "u2"))
    }

    /** The status of [source]'s follow of [target] as the SDK keeps it. */
    private fun cachedStatus(source: String, target: String): String? =
        FollowLocalDataStore().observeUserFollow(source, target).timeout(10, TimeUnit.SECONDS).blockingFirst().status

    /** Waits (20 s at most) until the follow info last shown has [status] and [followers]. */
    private fun awaitShown(shown: List<AmityUserFollowInfo>, status: AmityFollowStatus, followers: Int) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            val last = shown.lastOrNull()
            if (last != null && last.getStatus() == status && last.getFollowerCount() == followers) return
            Thread.sleep(20)
        }
        assertEquals(status to followers, shown.lastOrNull()?.let { it.getStatus() to it.getFollowerCount() })
    }
}
