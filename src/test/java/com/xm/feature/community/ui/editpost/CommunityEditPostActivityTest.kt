package com.xm.feature.community.ui.editpost

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Menu
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.google.gson.JsonParser
import com.xm.webapp.TestXmApplication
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

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun thePostsTextIsLoadedAndTheChangedTextReplacesIt() {
        session.start()
        val postId = session.store.posts.add("u1", "community", "c1", "Gold is up")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommunityEditPostActivity::class.java)
            .putExtra(CommunityEditPostActivity.NEWS_FEED_ID_KEY, postId)
        val activity = Robolectric.buildActivity(CommunityEditPostActivity::class.java, intent).setup().get()
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<CommunityEditPostFragment>().single()
        idleUntil { editor.binding.etPost.text.toString() == "Gold is up" }
        assertEquals("Gold is up", editor.binding.etPost.text.toString())

        editor.binding.etPost.setText("Gold is up 2%")
        shadowOf(activity).clickMenuItem(Menu.FIRST)
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(postId, shadowOf(activity).resultIntent.getStringExtra(CommunityEditPostActivity.NEWS_FEED_ID_KEY))
        assertEquals("Gold is up 2%", session.store.posts.dto(postId, "u1")!!["data"].asJsonObject["text"].asString)
        val update = session.request("/api/v4/posts/$postId")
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
