package com.xm.feature.authentication.presentation.mfa

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.trading.core.ui.databinding.BindableText
import com.trading.model.MfaType
import com.trading.model.VerificationCode
import com.xm.backend.Backend
import com.xm.feature.authentication.R
import com.xm.feature.authentication.domain.MfaVerificationAction
import com.xm.feature.authentication.presentation.mfa.otpverification.OtpVerificationState
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.models.external.user.LoginCredentials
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The MFA code at log-in through the real app: MfaActivity (started for the session an e-mail log-in
 * answered with) and its one-time-code view model; the gateway is a local server that refuses the
 * typed code and hands every other call to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class MfaActivityTest {

    companion object {
        private lateinit var backend: Backend
        private val gateway = MockWebServer()
        private val verifyBodies = CopyOnWriteArrayList<String>()

        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = AppAgainstBackend.start()
            gateway.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path == "/users/v1/authentication/multi-factor-authentication/code/verify") {
                        verifyBodies += request.body.readUtf8()
                        MockResponse().setResponseCode(400)
                            .setBody("""{"code":"errors.mfa.invalidCode","message":"Wrong code"}""")
                    } else {
                        backend.dispatch(request)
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
    fun aRefusedCodeIsSentWithTheSessionAndShowsTheVerificationError() {
        AppAgainstBackend.app
        val session = MfaSession.Login(
            mfaType = MfaType.EMAIL,
            credentials = LoginCredentials(userName = "cat@example.com", password = "Secret-3", deviceId = "device-1"),
            session = "mfa-session-1",
            userId = "user-1",
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), MfaActivity::class.java)
            .putExtra("mfa_session", session)
        val activity = Robolectric.buildActivity(MfaActivity::class.java, intent).create().get()
        val states = CopyOnWriteArrayList<OtpVerificationState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        activity.otpViewModel.state.onEach { states += it }.launchIn(scope)

        activity.otpViewModel.onAction(MfaVerificationAction.CodeEntered(VerificationCode("123456")))

        AppAgainstBackend.idleUntil { states.lastOrNull()?.error != null }
        scope.cancel()
        val shown = states.last()
        assertEquals(BindableText.ofResource(R.string.OTP_verificationError), shown.error)
        // the user can type the code again; an e-mail code can be sent again
        assertTrue(shown.isInputEnabled)
        assertTrue(shown.showResendCode)
        val sent = JsonParser.parseString(verifyBodies.single()).asJsonObject
        assertEquals("123456", sent.get("verificationCode").asString)
        assertEquals("mfa-session-1", sent.get("mfaSession").asString)
        assertEquals("user-1", sent.get("userId").asString)
    }
}
