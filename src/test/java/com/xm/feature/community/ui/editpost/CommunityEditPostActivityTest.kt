package com.xm.feature.community.ui.editpost

import android.app.Activity
import android.content.Intent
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
 * Editing a post through the real app's screen (CommunityEditPostActivity, as a post's menu opens it
 * with the post's id): the post's text is loaded into the field, and the changed text replaces it on
 * the server when the toolbar's save action is tapped; the screen then closes with the post's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CommunityEditPostActivityTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private fun post(text: String) = """{"posts":[{"postId":"p1","_id":"id-p1","path":"c1/p1","postedUserId":"u1",
        "dataType":"text","data":{"text":"$text"},"targetType":"community","targetId":"c1",
        "feedType":"published","isDeleted":false,"children":[],"reactionsCount":0,"commentsCount":0,
        "createdAt":"$now","updatedAt":"$now"}],
        "users":[{"userId":"u1","displayName":"Ann","createdAt":"$now","updatedAt":"$now"}],
        "communities":[],"files":[],"paging":{}}"""

    private val session = SdkTestSession(
        mapOf(
            "/api/v3/posts/p1" to post("Gold is up"),
            "/api/v4/posts/p1" to post("Gold is up 2%")
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun thePostsTextIsLoadedAndTheChangedTextReplacesIt() {
        session.start()
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommunityEditPostActivity::class.java)
            .putExtra(CommunityEditPostActivity.NEWS_FEED_ID_KEY, "p1")
        val activity = Robolectric.buildActivity(CommunityEditPostActivity::class.java, intent).setup().get()
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<CommunityEditPostFragment>().single()
        idleUntil { editor.binding.etPost.text.toString() == "Gold is up" }
        assertEquals("Gold is up", editor.binding.etPost.text.toString())

        editor.binding.etPost.setText("Gold is up 2%")
        shadowOf(activity).clickMenuItem(Menu.FIRST)
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("p1", shadowOf(activity).resultIntent.getStringExtra(CommunityEditPostActivity.NEWS_FEED_ID_KEY))
        val update = session.request("/api/v4/posts/p1")
        assertEquals("PUT", update.method)
        val body = JsonParser.parseString(update.body.readUtf8()).asJsonObject
        assertEquals("Gold is up 2%", body["data"].asJsonObject["text"].asString)
    }

    /** Runs the main looper (where the editor takes the server's answers) until [done] or 20 s. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
