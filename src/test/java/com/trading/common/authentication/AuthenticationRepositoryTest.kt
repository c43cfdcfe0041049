/*
 * Drives AuthenticationRepository.getTokens against a Retrofit AuthenticationApi served by
 * MockWebServer and an in-memory TokenStorage shared with the test. Each test seeds storage with
 * tokens whose expiry lies a day ahead or five minutes behind, enqueues a server reply if one is
 * expected, and checks what getTokens emits, what the server received and what storage holds
 * afterwards. Valid tokens come from storage alone, an expired id token is renewed with the stored
 * refresh token and saved, a rejected refresh token ends in NetworkError.Unauthorized with empty
 * storage, and an expired one gives the same error without any request.
 */
package com.trading.common.authentication

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.trading.common.net.NetworkError
import com.trading.common.net.json
import com.trading.model.AccessToken
import com.trading.model.AuthTokens
import com.trading.model.IdToken
import com.trading.model.RefreshToken
import dagger.Lazy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Token storage in memory (the real one needs the Android key store). */
class MemoryTokenStorage : TokenStorage {
    /**
     * Both saving and loading copy the tokens, so the object stored is never the one a caller
     * holds.
     */
    private var tokens: AuthTokens? = null
    override var brand: String? = null
    override fun saveTokens(authTokens: AuthTokens) { tokens = authTokens.copy() }
    override fun loadTokens(): Option<AuthTokens> = tokens?.let { Some(it.copy()) } ?: None
    /**
     * Clearing forgets the brand as well as the tokens.
     */
    override fun clear() { tokens = null; brand = null }
}

@RunWith(RobolectricTestRunner::class)
class AuthenticationRepositoryTest {

    private val server = MockWebServer()
    private val storage = MemoryTokenStorage()
    private lateinit var repository: AuthenticationRepository

    /**
     * withNano(0) drops the fraction, since stamp always writes .000 and would otherwise lose part
     * of the time.
     */
    private val future = ZonedDateTime.now(ZoneOffset.UTC).plusDays(1).withNano(0)
    /**
     * Five minutes ago: an expiry that has already passed.
     */
    private val past = ZonedDateTime.now(ZoneOffset.UTC).minusMinutes(5).withNano(0)

    @Before
    fun setUp() {
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(AuthenticationApi::class.java)
        // Lazy { api } supplies the API in the dagger.Lazy form the repository takes; storage is
        // the same instance the tests read and write.
        repository = AuthenticationRepository(Lazy { api }, storage)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The access token expires together with the id token; only the refresh token's expiry can be
     * set apart, a day ahead unless given.
     */
    private fun tokens(idExpiry: ZonedDateTime, refreshExpiry: ZonedDateTime = future) = AuthTokens(
        idToken = IdToken("id-old", idExpiry),
        accessToken = AccessToken("access-old", idExpiry),
        refreshToken = RefreshToken("refresh-1", refreshExpiry),
        defaultTradingAccountId = "7"
    )

    /**
     * The pattern writes .000Z as literal text, so it is only right for UTC times without a
     * fraction, which future and past are.
     */
    private fun stamp(time: ZonedDateTime) = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000Z'"))

    @Test
    fun expiredIdTokenIsRefreshedAndStored() {
        storage.saveTokens(tokens(idExpiry = past))
        // The stored brand is expected back as the tp-brand-name header of the refresh request.
        storage.brand = "xm"
        server.enqueue(
            MockResponse().setBody(
                """{"idToken":"id-new","idTokenExpirationTime":"${stamp(future)}",
                   "accessToken":"access-new","accessTokenExpirationTime":"${stamp(future)}",
                   "defaultTradingAccountId":"9"}"""
            )
        )

        // The expired id token makes getTokens call the server; blockingGet waits for the renewed
        // tokens.
        val refreshed = repository.getTokens(false).blockingGet()

        assertEquals("id-new", refreshed.idToken.value)
        assertEquals("access-new", refreshed.accessToken.value)
        // The reply holds no refresh token, so refresh-1 is kept, while the account id is taken
        // from the reply: 7 becomes 9.
        assertEquals("refresh-1", refreshed.refreshToken.value)
        assertEquals("9", refreshed.defaultTradingAccountId)
        val request = server.takeRequest()
        assertEquals("/authentication/login/token", request.path)
        assertEquals("xm", request.getHeader("tp-brand-name"))
        // The request body carries the stored refresh token.
        assertTrue(request.body.readUtf8().contains("refresh-1"))
        // The renewed tokens are saved, not only returned.
        assertEquals("id-new", (storage.loadTokens() as Some).value.idToken.value)
    }

    @Test
    fun validTokensAreServedWithoutACall() {
        storage.saveTokens(tokens(idExpiry = future))

        assertEquals("id-old", repository.getTokens(false).blockingGet().idToken.value)
        // No request reached the server, so unexpired tokens are served straight from storage.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun revokedRefreshTokenLogsOut() {
        storage.saveTokens(tokens(idExpiry = past))
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("""{"service":"auth","type":"token","message":"errors.login.tokens.expired"}""")
        )

        // A 400 with the token-expired body becomes Unauthorized; await waits for the error before
        // the storage check.
        repository.getTokens(false).test().await().assertError(NetworkError.Unauthorized)
        assertTrue(storage.loadTokens().isNone())
    }

    @Test
    fun expiredRefreshTokenEndsTheSessionWithoutACall() {
        storage.saveTokens(tokens(idExpiry = past, refreshExpiry = past))

        repository.getTokens(false).test().await().assertError(NetworkError.Unauthorized)
        // A refresh token already past its expiry is never sent.
        assertEquals(0, server.requestCount)
    }
}
