package com.xm.feature.community.ui.createpost

import android.app.Activity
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
 * Creating a post from a community, through the real app's screen (CommunityCreatePostActivity and
 * its composer): the typed text is posted on that community when the toolbar's post action is tapped,
 * and the screen closes with the new post's id for the feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CommunityCreatePostActivityTest {

    private val session = SdkTestSession()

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
        val postId = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)!!
        assertEquals("c1", session.store.posts.dto(postId, "u1")!!["targetId"].asString)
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
