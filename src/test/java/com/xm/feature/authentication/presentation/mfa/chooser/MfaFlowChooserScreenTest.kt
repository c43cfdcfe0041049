package com.xm.feature.authentication.presentation.mfa.chooser

import androidx.lifecycle.ViewModelProvider
import com.trading.model.MfaType
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Turning e-mail MFA off as a user does, through the real app: a logged-in user with e-mail MFA on
 * opens MfaFlowChooserScreen (the settings screen's MFA row) and switches e-mail off; the change is
 * sent with the user's tokens to the backend stand-in, which keeps the user's MFA methods, and the
 * screen shows the settings it reads back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class MfaFlowChooserScreenTest : BackendJobTest() {

    @Test
    fun switchingEmailOffIsSentAndTheScreenShowsItOff() {
        val user = backend.store.addUser("hal@example.com", "Secret-9")
        AppAgainstBackend.emailLogin("hal@example.com", "Secret-9").getOrThrow()
        // switched on while signed in (a log-in with it on asks for a code first)
        backend.store.mfa.enable(user, "EMAIL")

        val screen = Robolectric.buildActivity(MfaFlowChooserScreen::class.java).setup().get()
        val viewModel = ViewModelProvider(screen)[MfaFlowChooseViewModel::class.java]
        val shown = CopyOnWriteArrayList<MfaFlowChooserState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        viewModel.state.onEach { shown += it }.launchIn(scope)

        // the e-mail toggle switched off (the screen's onToggleChanged for an unchecked box)
        viewModel.disable(MfaType.EMAIL)
        AppAgainstBackend.idleUntil { shown.lastOrNull()?.let { it.isEmailMfaAvailable && !it.mfaPreferences.email.isEnabled } == true }
        scope.cancel()

        assertTrue(backend.calls.contains("PATCH /users/v1/authentication/multi-factor-authentication"))
        assertFalse(backend.store.mfa.isOn(user, "EMAIL"))
        assertFalse(shown.last().mfaPreferences.email.isEnabled)
    }
}
