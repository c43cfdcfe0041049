package com.xm.feature.community.ui.createpost

import android.app.Activity
import android.os.Looper
import android.view.Menu
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.google.gson.JsonParser
import com.xm.webapp.TestXmApplication
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Creating a post from a community, through the real app's screen (CommunityCreatePostActivity and
 * its composer): the typed text is posted on that community when the toolbar's post action is tapped,
 * and the screen closes with the new post's id for the feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CommunityCreatePostActivityTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private val session = SdkTestSession(
        mapOf(
            "/api/v4/posts" to """{"posts":[{"postId":"p1","_id":"id-p1","path":"c1/p1","postedUserId":"u1",
                "dataType":"text","data":{"text":"Gold is up"},"targetType":"community","targetId":"c1",
                "feedType":"published","isDeleted":false,"children":[],"reactionsCount":0,"commentsCount":0,
                "createdAt":"$now","updatedAt":"$now"}],
                "users":[{"userId":"u1","displayName":"Ann","createdAt":"$now","updatedAt":"$now"}],
                "communities":[],"files":[],"paging":{}}"""
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun theTypedTextIsPostedOnTheCommunityAndTheScreenReturnsThePost() {
        session.start()
        val contract = CommunityCreatePostActivity.CommunityCreatePostActivityContract()
        val intent = contract.createIntent(ApplicationProvider.getApplicationContext(), "c1")
        val activity = Robolectric.buildActivity(CommunityCreatePostActivity::class.java, intent).setup().get()
        val composer = activity.supportFragmentManager.fragments.filterIsInstance<CommunityCreatePostFragment>().single()

        composer.binding.etPost.setText("Gold is up")
        shadowOf(activity).clickMenuItem(Menu.FIRST)
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("p1", contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
        val body = JsonParser.parseString(session.request("/api/v4/posts").body.readUtf8()).asJsonObject
        assertEquals("community", body["targetType"].asString)
        assertEquals("c1", body["targetId"].asString)
        assertEquals("Gold is up", body["data"].asJsonObject["text"].asString)
    }

    /** Runs the main looper (where the composer takes the answer) until [done] or 20 s. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
