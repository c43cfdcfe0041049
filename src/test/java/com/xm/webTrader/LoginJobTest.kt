package com.xm.webTrader

import com.xm.analytics.AnalyticsManager
import com.xm.data.saveLoginIntent
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.TestXmApplication
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.ZonedDateTime

/**
 * The log-in job through the real app (its Hilt graph's XmWebTrader: UserManager, LoginManager,
 * AuthenticationRepository, HttpClient) against the backend stand-in, which the app reaches only
 * through its settings (environment and remote-config system properties).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LoginJobTest : BackendJobTest() {

    @Test
    fun emailLoginOpensTheDefaultAccountOnItsServer() {
        val user = backend.store.addUser("anna@example.com", "Secret-1")
        val account = user.defaultAccount!!

        val tuple = emailLogin("anna@example.com", "Secret-1").getOrThrow()

        assertEquals(account.id, tuple.userModel.loginId.toLong())
        assertEquals("USD", tuple.userModel.currency)
        assertEquals(user.profileId, tuple.userModel.xmProfileId)
        assertNotNull(tuple.symbolResponse.getSymbolInfo()["EURUSD"])
        // the web trader session is open for the account, and the gateway's brand was stored
        assertTrue(backend.store.isOpen(account.id))
        assertEquals(user.brand, app.appComponent.tokenStorage.brand)
        assertEquals(tuple.userModel, app.appComponent.userManager.loggedInUserModel)
    }

    @Test
    fun realAccountLogsInAsItsValidatedLiveUser() {
        val user = backend.store.addUser("dan@example.com", "Secret-4", serverName = "real1", serverType = "real")

        val tuple = emailLogin("dan@example.com", "Secret-4").getOrThrow()

        assertEquals(user.defaultAccount!!.id, tuple.userModel.loginId.toLong())
        assertTrue(tuple.userModel.userType.toString(), tuple.userModel.userType is UserType.Live.Validated)
    }

    @Test
    fun wrongPasswordFailsAndOpensNoSession() {
        val user = backend.store.addUser("ben@example.com", "Secret-2")

        val result = emailLogin("ben@example.com", "wrong")

        assertTrue(result.isFailure)
        assertFalse(backend.store.isOpen(user.defaultAccount!!.id))
    }

    /**
     * The launcher's stored log-in of an e-mail user (LoginType.Auto with the e-mail intent) once the
     * stored id and access tokens have expired: the session is refreshed, renewed with the id token,
     * and the user's default account is opened again; the app's analytics record the automatic
     * log-in's attempt and success.
     */
    @Test
    fun storedEmailLogInRenewsAnExpiredSession() {
        val account = backend.store.addUser("zoe@example.com", "Secret-5").defaultAccount!!
        emailLogin("zoe@example.com", "Secret-5").getOrThrow()
        // what the log-in screen keeps after a manual log-in (PostAuthenticationConsumer)
        saveLoginIntent(app.appComponent.userSharedPreferences, LoginIntent.Email)
        val storage = app.appComponent.tokenStorage
        val stored = storage.loadTokens().getOrNull()!!
        val past = ZonedDateTime.now().minusMinutes(5)
        storage.saveTokens(stored.copy(idToken = stored.idToken.copy(expiration = past), accessToken = stored.accessToken.copy(expiration = past)))

        val credentials = LoginCredentials(userName = "zoe@example.com", deviceId = "device-1", isRememberMe = true)
        // The log-in's gateway calls (up to its RFR call) run while the main looper waits: there the landing page
        // reloads at each stored token (LandingPageServiceImpl) and cancels its call in flight, with it a token
        // refresh that call started and the log-in shares (getTokens' cache): the log-in would fail "interrupted".
        val rfr = "POST /users/v1/user/profile/rfr/calculate"
        val rfrCalls = backend.calls.count { it == rfr }
        val login = app.appComponent.xmWebTrader.login(LoginType.Auto(credentials)).cache().also { it.subscribe({}, {}) }
        val deadline = System.currentTimeMillis() + 30_000
        while (backend.calls.count { it == rfr } == rfrCalls && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val tuple = await(login).getOrThrow()

        assertEquals(account.id, tuple.userModel.loginId.toLong())
        assertTrue(backend.calls.contains("POST /users/v1/authentication/tokens/refresh"))
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/token"))
        assertTrue(backend.store.isOpen(account.id))
        val analytics = AnalyticsManager.getInstance().sharedPreferences
        assertTrue(analytics.contains("autoLogin_attempt") && analytics.contains("autoLogin_success"))
    }

    /**
     * The server ends the session (revoked tokens): the next gateway call is refused, the token
     * refresh TradingAuthenticator tries is refused too, and the app drops its tokens and reports
     * the ended session; the call fails instead of waiting for ever on its own refresh.
     */
    @Test
    fun sessionEndedByTheServerDropsTheTokens() {
        backend.store.addUser("cleo@example.com", "Secret-3")
        emailLogin("cleo@example.com", "Secret-3").getOrThrow()
        val repository = app.appComponent.authenticationRepository
        val ended = repository.unauthorizedEvents.test()
        val tokens = app.appComponent.tokenStorage.loadTokens().getOrNull()!!
        backend.store.revoke(backend.store.sessionByAccess(tokens.accessToken.value)!!)

        val call = repository.calculateRfr().subscribeOn(Schedulers.io()).test()

        assertTrue("the call did not end", call.await(30, TimeUnit.SECONDS))
        call.assertError { true }
        assertTrue(backend.calls.contains("POST /users/v1/authentication/tokens/refresh"))
        assertTrue(ended.values().isNotEmpty())
        assertNull(app.appComponent.tokenStorage.loadTokens().getOrNull())
    }
}
