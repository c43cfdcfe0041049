package com.xm.feature.community.ui.editprofile

import android.app.Activity
import android.os.Looper
import android.view.Menu
import androidx.lifecycle.ViewModelProvider
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.google.gson.JsonParser
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Editing the community profile through the real app's screen (EditUserProfileActivity, its Hilt view
 * model) for a logged-in user: the screen shows the signed-in user's name; a new name is checked with
 * the community service, and once it is free, saving sends it to the social server and closes the
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class EditUserProfileActivityTest : BackendJobTest() {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun aFreeNewNameIsSavedAndTheScreenCloses() {
        backend.store.addUser("profile@example.com", "Secret-1")
        AppAgainstBackend.emailLogin("profile@example.com", "Secret-1").getOrThrow()
        session.start()
        val activity = Robolectric.buildActivity(EditUserProfileActivity::class.java).setup().get()
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<EditUserProfileFragment>().single()
        val viewModel = ViewModelProvider(editor)[EditUserProfileViewModel::class.java]
        idleUntil { editor.binding.etDisplayName.text.toString() == "Ann" }

        editor.binding.etDisplayName.setText("Ann_FX")
        idleUntil { viewModel.nameState.value == EditScreenNameState.VALID }
        assertTrue(viewModel.isSaveEnabledState.value)
        shadowOf(activity).clickMenuItem(Menu.FIRST)
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val update = generateSequence { session.request("/api/v3/users") }.first { it.method == "PUT" }
        val body = JsonParser.parseString(update.body.readUtf8()).asJsonObject
        assertEquals("u1", body["userId"].asString)
        assertEquals("Ann_FX", body["displayName"].asString)
    }

    /** Runs the main looper (the screen's and the view model's UI thread) until [done] or 20 s. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
