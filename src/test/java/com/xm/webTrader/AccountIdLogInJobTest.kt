/*
 * Logs in on the real log-in screen's view model with a trading account's numeric id as the
 * username, waits on the main looper for the first view event, then checks the navigation and the
 * backend's recorded calls and session.
 */
package com.xm.webTrader

import androidx.lifecycle.ViewModelProvider
import com.trading.model.Password
import com.trading.model.Username
import com.xm.feature.authentication.domain.AuthenticationAction
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.feature.authentication.presentation.login.LoginViewModel
import com.xm.feature.authentication.presentation.login.LoginViewModel.LoginViewEvent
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
 * A log-in with a trading account's id on the log-in screen (LoginActivity's authentication store):
 * after the account's session opens, the app fetches the account's conversion form (the e-mail of the
 * XM profile the account moves to: GET users/v1/user/account/convert/mobile) before it goes home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class AccountIdLogInJobTest : BackendJobTest() {

    @Test
    fun anAccountIdLogInFetchesTheConversionFormAndGoesHome() {
        val account = backend.store.addUser("otto@example.com", "Secret-4").defaultAccount!!
        // Reading app readies AnalyticsManager with the recording loggers if the app's start has
        // not.
        AppAgainstBackend.app
        val activity = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        val events = CopyOnWriteArrayList<LoginViewEvent>()
        // Unconfined runs the collector on whichever thread emits, so events land in the
        // thread-safe list at once.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        viewModel.viewEvents.onEach { events += it }.launchIn(scope)

        // The username is the account's id, not the user's e-mail.
        viewModel.authentication.send(
            AuthenticationAction.Login(Username("${account.id}"), Password("Secret-4"), isRememberMe = false, biometrics = false)
        )
        // Runs the main looper until an event arrives or 20 s pass; cancelling next stops
        // collection, so exactly the events seen so far are compared.
        AppAgainstBackend.idleUntil { events.isNotEmpty() }
        scope.cancel()

        assertEquals(listOf(LoginViewEvent.NavigateToHomeScreen), events.toList())
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/mt5"))
        assertTrue(backend.calls.contains("GET /users/v1/user/account/convert/mobile"))
        // isOpen confirms the backend holds a session for that account after the log-in.
        assertTrue(backend.store.isOpen(account.id))
    }
}
