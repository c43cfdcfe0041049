package com.xm.feature.authentication.presentation.mfa.chooser

import androidx.lifecycle.ViewModelProvider
import com.trading.model.MfaType
import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Turning e-mail MFA off as a user does, through the real app: a logged-in user with e-mail MFA on
 * opens MfaFlowChooserScreen (the settings screen's MFA row) and switches e-mail off; the change is
 * sent with the user's access token and the screen shows the settings the server reads back. The
 * gateway keeps the user's MFA settings; every other call goes to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class MfaFlowChooserScreenTest {

    companion object {
        private const val MFA = "/users/v1/authentication/multi-factor-authentication"
        private lateinit var backend: Backend
        private val gateway = MockWebServer()
        private val toggles = CopyOnWriteArrayList<Pair<String?, String>>()
        @Volatile private var emailOn = true

        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = AppAgainstBackend.start()
            gateway.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    if (request.requestUrl?.encodedPath != MFA) return backend.dispatch(request)
                    val session = backend.store.sessionById(request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim())
                        ?: return MockResponse().setResponseCode(401)
                    if (request.method == "PATCH") {
                        toggles += session.user.email to request.body.readUtf8()
                        emailOn = false
                        return MockResponse().setResponseCode(200)
                    }
                    return MockResponse().setHeader("Content-Type", "application/json").setBody(
                        """{"mfaRequired":false,"inGracePeriod":false,"mfaMethods":{"EMAIL":{"enabled":$emailOn,"editable":true},""" +
                            """"APPLICATION":{"enabled":false,"editable":true}}}"""
                    )
                }
            }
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

    @Test
    fun switchingEmailOffIsSentAndTheScreenShowsItOff() {
        backend.store.addUser("hal@example.com", "Secret-9")
        AppAgainstBackend.emailLogin("hal@example.com", "Secret-9").getOrThrow()

        val screen = Robolectric.buildActivity(MfaFlowChooserScreen::class.java).setup().get()
        val viewModel = ViewModelProvider(screen)[MfaFlowChooseViewModel::class.java]
        val shown = CopyOnWriteArrayList<MfaFlowChooserState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        viewModel.state.onEach { shown += it }.launchIn(scope)

        // the e-mail toggle switched off (the screen's onToggleChanged for an unchecked box)
        viewModel.disable(MfaType.EMAIL)
        AppAgainstBackend.idleUntil { shown.lastOrNull()?.let { it.isEmailMfaAvailable && !it.mfaPreferences.email.isEnabled } == true }
        scope.cancel()

        val (user, body) = toggles.single()
        assertEquals("hal@example.com", user)
        assertTrue(body, body.contains("\"EMAIL\"") && body.contains("\"enabled\":false"))
        assertFalse(shown.last().mfaPreferences.email.isEnabled)
    }
}
