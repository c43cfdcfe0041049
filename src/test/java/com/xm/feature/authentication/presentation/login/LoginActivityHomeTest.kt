package com.xm.feature.authentication.presentation.login

import androidx.lifecycle.ViewModelProvider
import com.trading.model.Password
import com.trading.model.Username
import com.xm.backend.Backend
import com.xm.feature.authentication.domain.AuthenticationAction
import com.xm.feature.authentication.presentation.login.LoginViewModel.LoginViewEvent
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
 * (Pending: the successful log-in through the backend stand-in, once it works; see notes/forms.md.)
 * The log-in job through the real app: LoginActivity's Hilt view model and its authentication store
 * take the form's submit (the Login action the submit button sends) to the backend stand-in; the
 * view events are what the screen acts on (error sheet, home). The screen is created, not started,
 * so its own collector of the one-off events is not running and the test reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LoginActivityHomeTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = AppAgainstBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = AppAgainstBackend.stop(backend)
    }

    private fun submit(email: String, password: String): LoginViewEvent {
        AppAgainstBackend.app
        val activity = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        val events = CopyOnWriteArrayList<LoginViewEvent>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        viewModel.viewEvents.onEach { events += it }.launchIn(scope)

        viewModel.authentication.send(
            AuthenticationAction.Login(Username(email), Password(password), isRememberMe = false, biometrics = false)
        )
        AppAgainstBackend.idleUntil { events.isNotEmpty() }
        scope.cancel()
        return events.firstOrNull() ?: throw AssertionError("no view event within 20 s")
    }

    @Test
    fun rightPasswordGoesHome() {
        val user = backend.store.addUser("bob@example.com", "Secret-2")

        val event = submit("bob@example.com", "Secret-2")

        assertEquals(LoginViewEvent.NavigateToHomeScreen, event)
        assertTrue(backend.store.isOpen(user.defaultAccount!!.id))
    }
}
