package com.xm.feature.authentication.presentation.mfa

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.trading.core.ui.databinding.BindableText
import com.trading.model.MfaType
import com.trading.model.VerificationCode
import com.xm.feature.authentication.R
import com.xm.feature.authentication.domain.MfaVerificationAction
import com.xm.feature.authentication.presentation.mfa.otpverification.OtpVerificationState
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webapp.TestXmApplication
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The MFA code at log-in through the real app: MfaActivity (started for the session an e-mail log-in
 * of a user with MFA on was answered with) and its one-time-code view model against the backend
 * stand-in, which refuses a code other than the one it sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class MfaActivityTest : BackendJobTest() {

    @Test
    fun aRefusedCodeIsSentWithTheSessionAndShowsTheVerificationError() {
        AppAgainstBackend.app
        val user = backend.store.addUser("cat@example.com", "Secret-3")
        backend.store.mfa.enable(user, "EMAIL")
        val challenge = backend.store.mfa.challenge(user)
        val sent = backend.store.mfa.lastSent(user.email)!!
        val wrong = ((sent.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        val session = MfaSession.Login(
            mfaType = MfaType.EMAIL,
            credentials = LoginCredentials(userName = user.email, password = "Secret-3", deviceId = "device-1"),
            session = challenge.session,
            userId = user.email,
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), MfaActivity::class.java)
            .putExtra("mfa_session", session)
        val activity = Robolectric.buildActivity(MfaActivity::class.java, intent).create().get()
        val states = CopyOnWriteArrayList<OtpVerificationState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        activity.otpViewModel.state.onEach { states += it }.launchIn(scope)

        activity.otpViewModel.onAction(MfaVerificationAction.CodeEntered(VerificationCode(wrong)))

        AppAgainstBackend.idleUntil { states.lastOrNull()?.error != null }
        scope.cancel()
        val shown = states.last()
        assertEquals(BindableText.ofResource(R.string.OTP_verificationError), shown.error)
        // the user can type the code again; an e-mail code can be sent again
        assertTrue(shown.isInputEnabled)
        assertTrue(shown.showResendCode)
        // the gateway had the typed code for this log-in's session and user
        assertEquals(listOf(wrong), challenge.tried)
    }
}
