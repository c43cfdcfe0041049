package com.xm.feature.community.ui.onboarding

import android.app.Activity
import android.os.Looper
import androidx.compose.material.ExperimentalMaterialApi
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.xm.feature.community.R
import com.google.gson.JsonParser
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Joining the community through the real app's onboarding (OnboardingActivity, its fragment's Hilt view
 * model, CommunityRepositoryImpl on the gateway) for a logged-in user: the community service's
 * interests are listed, the user picks one and a free name, and agreeing registers that name with the
 * chosen interest's key; the onboarding then closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class OnboardingRegisterTest {

    companion object {
        private lateinit var backend: Backend

        /** The gateway: the community service's interests, name check and registration here, all else by the backend stand-in. */
        private val gateway = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                    "/xm-community/user/interests" -> MockResponse().setBody(
                        """{"interests":[{"key":"forex","displayName":"Forex"},{"key":"gold","displayName":"Gold"}]}"""
                    )
                    "/xm-community/username/check" -> MockResponse().setResponseCode(200)
                    "/xm-community/register" -> MockResponse().setBody("""{"token":"community-token-1"}""")
                    else -> backend.dispatch(request)
                }
            }
        }

        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = AppAgainstBackend.start()
            backend.store.addUser("join@example.com", "Secret-1")
            gateway.start()
            System.setProperty("xm.mock.api_url", gateway.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            gateway.shutdown()
            AppAgainstBackend.stop(backend)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun theChosenInterestAndNameAreRegisteredAndOnboardingCloses() {
        AppAgainstBackend.emailLogin("join@example.com", "Secret-1").getOrThrow()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is OnboardingFragment }.requireView() as ViewGroup

        // Page by page, as a user goes: each button is tapped once its page has scrolled fully into view.
        page.tap(activity.getString(R.string.community_onboarding_continue))
        page.tap(activity.getString(R.string.community_explore_button))
        page.tap("Gold")
        page.tap(activity.getString(R.string.community_onboarding_continue_button_text))
        idleUntil { page.shownEditText() != null }
        page.shownEditText()!!.setText("Ann_FX")
        page.tap(activity.getString(R.string.label_continue))
        page.tap(activity.getString(R.string.i_agree_and_continue))
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val register = generateSequence { gateway.takeRequest(5, TimeUnit.SECONDS) }.first { it.path == "/xm-community/register" }
        val body = JsonParser.parseString(register.body.readUtf8()).asJsonObject
        assertEquals("Ann_FX", body["displayName"].asString)
        assertEquals(listOf("gold"), body["interests"].asJsonArray.map { it.asString })
    }

    /** Taps the enabled node showing [text] once it lies wholly inside the screen (its page has settled). */
    private fun ViewGroup.tap(text: String) {
        val shown = { shownNode(text)?.takeIf { SemanticsProperties.Disabled !in it.config } }
        idleUntil { shown() != null }
        val node = checkNotNull(shown()) { "\"$text\" was not shown" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun ViewGroup.shownNode(text: String): SemanticsNode? {
        val owner = (getChildAt(0) as RootForTest).semanticsOwner
        val width = owner.rootSemanticsNode.size.width
        return owner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                SemanticsActions.OnClick in node.config &&
                node.positionInRoot.x >= 0 && node.positionInRoot.x + node.size.width <= width
        }
    }

    /** The name page's text box, once its page is the one on screen. */
    private fun View.shownEditText(): EditText? = when {
        this is EditText -> IntArray(2).also { getLocationInWindow(it) }[0].let { x -> takeIf { isShown && x >= 0 && x + width <= rootView.width } }
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownEditText() }
        else -> null
    }

    /**
     * Runs the main looper (the screen's and the view model's UI thread) until [done] or 20 s, moving
     * its clock on by a frame each time: the pager's page animations run on those frames.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }
}
