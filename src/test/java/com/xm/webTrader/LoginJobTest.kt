package com.xm.webTrader

import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webapp.TestXmApplication
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The log-in job's refusal through the real app (its Hilt graph's XmWebTrader: UserManager, LoginManager,
 * AuthenticationRepository, HttpClient) against the backend stand-in, which the app reaches only
 * through its settings (environment and remote-config system properties).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class LoginJobTest {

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

    @Test
    fun wrongPasswordFailsAndOpensNoSession() {
        val user = backend.store.addUser("ben@example.com", "Secret-2")

        val result = emailLogin("ben@example.com", "wrong")

        assertTrue(result.isFailure)
        // the gateway refused the credentials, so no web trader server was looked up or opened
        assertTrue(backend.calls.contains("POST /users/v1/authentication/login/email"))
        assertFalse(backend.calls.any { it.endsWith("/GetServerUri") })
        assertFalse(backend.store.isOpen(user.defaultAccount!!.id))
    }
}
