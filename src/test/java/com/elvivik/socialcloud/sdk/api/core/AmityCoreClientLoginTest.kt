package com.elvivik.socialcloud.sdk.api.core

import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Session job, as the community feature starts it: setup with the network's API key, then login of
 * the user with an auth token; the server's access token establishes the session and the user it
 * sends is the current user.
 */
@RunWith(RobolectricTestRunner::class)
class AmityCoreClientLoginTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun loginWithAnAuthTokenEstablishesTheSession() {
        session.start()

        assertSame(SessionState.Established, AmityCoreClient.getCurrentSessionState())
        assertEquals("u1", AmityCoreClient.getUserId())
        assertEquals("Ann", AmityCoreClient.getCurrentUser().blockingFirst().displayName)
        val login = session.request("/api/v4/sessions")
        assertEquals("api-key", login.getHeader("X-API-Key"))
        val body = login.body.readUtf8()
        assertTrue(body, body.contains("\"u1\"") && body.contains("\"auth-1\""))
    }
}
