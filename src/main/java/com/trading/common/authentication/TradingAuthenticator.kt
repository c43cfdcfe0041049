/*
 * Puts tokens into outgoing OkHttp requests and retries 401 responses with a fresh bearer token.
 * As an interceptor, intercept swaps the placeholder value in the Authorization header and in
 * three custom token headers for values from AuthTokens. As an authenticator, authenticate sets
 * the repository's needsRefresh flag and rebuilds the rejected request with a new Authorization
 * header. Both paths block on the repository's getTokens through getAuthTokens, which turns any
 * failure into NetworkError.Unauthorized.
 */
package com.trading.common.authentication

import com.trading.common.net.NetworkError
import com.trading.model.AuthTokens
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

internal class TradingAuthenticator(
  private val authenticationRepository: AuthenticationRepository,
) : Interceptor, Authenticator {

  override fun authenticate(route: Route?, response: Response): Request? {
    // A 401 of a call that carried no token (a log-in, or the token refresh itself) goes back to
    // its caller: new tokens cannot mend it, and the refresh's own 401 would wait for ever on the
    // refresh in flight (getTokens hands back its cached Single on this very thread).
    if (response.request.header(AUTHORIZATION_HEADER_NAME) == null) return null
    // This is set before getAuthTokens runs, and getAuthTokens passes forceRefresh = false, so
    // whether new tokens are fetched here depends on how the repository reads this flag.
    authenticationRepository.needsRefresh = true
    // An Unauthorized error becomes null, which makes OkHttp stop retrying and hand the 401 to the
    // caller. Any other throwable is rethrown out of authenticate.
    return runCatching {
      response.request.addAuthorizationHeader { getAuthTokens() }
    }.fold(
      onSuccess = {
        return it
      },
      onFailure = { e ->
        when (e) {
          is NetworkError.Unauthorized -> return null
          else -> throw e
        }
      },
    )
  }

  // Any failure to obtain tokens is reported as Unauthorized
  private fun getAuthTokens(): AuthTokens = runCatching {
    // blockingGet holds the calling OkHttp thread until the Single emits, and rethrows its error.
    authenticationRepository.getTokens(forceRefresh = false).blockingGet()
  }
    .onFailure {
      // An interruption is not logged, but getOrElse still turns it into Unauthorized.
      when (it) {
        is InterruptedException -> null
        else -> Timber.e(it, "TradingAuthenticator: getAuthTokens error")
      }
    }
    .getOrElse { throw NetworkError.Unauthorized }

  /**
   * The lambda runs only while the builder is being applied. header() replaces any existing
   * Authorization value, such as the placeholder.
   */
  private fun Request.addAuthorizationHeader(tokens: () -> AuthTokens): Request = newBuilder()
    .apply { header("Authorization", "Bearer ${tokens().idToken.value}") }
    .build()

  /**
   * Each tryAdd* method calls getAuthTokens on its own. A request carrying all four placeholders
   * therefore blocks on getTokens four times.
   */
  private fun Request.tryAddAccessToken(): Request {
    if (this.header(ACCESS_TOKEN_HEADER_NAME) == ANY_TOKEN_HEADER_VALUE) {
      return this.newBuilder()
        .apply {
          getAuthTokens().apply {
            header(ACCESS_TOKEN_HEADER_NAME, accessToken.value)
          }
        }
        .build()
    }
    return this
  }

  private fun Request.tryAddIdToken(): Request {
    if (this.header(ID_TOKEN_HEADER_NAME) == ANY_TOKEN_HEADER_VALUE) {
      return this.newBuilder()
        .apply {
          getAuthTokens().apply {
            header(ID_TOKEN_HEADER_NAME, idToken.value)
          }
        }
        .build()
    }
    return this
  }

  private fun Request.tryAddRefreshToken(): Request {
    if (this.header(REFRESH_TOKEN_HEADER_NAME) == ANY_TOKEN_HEADER_VALUE) {
      return this.newBuilder()
        .apply {
          getAuthTokens().apply {
            header(REFRESH_TOKEN_HEADER_NAME, refreshToken.value)
          }
        }
        .build()
    }
    return this
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    // The steps are chained with mapCatching, so the first failure skips the remaining steps.
    val prepared: Result<Request> = chain
      .request()
      .let { request ->
        runCatching {
          // Only the exact placeholder triggers the lookup. A header that already holds a real
          // token passes through unchanged.
          if (request.header(AUTHORIZATION_HEADER_NAME) == ANY_TOKEN_HEADER_VALUE) {
            request.addAuthorizationHeader { getAuthTokens() }
          } else {
            request
          }
        }
      }
      .mapCatching { it.tryAddAccessToken() }
      .mapCatching { it.tryAddRefreshToken() }
      .mapCatching { it.tryAddIdToken() }

    // getOrThrow rethrows any stored failure, for example Unauthorized, before chain.proceed runs,
    // so the request is never sent.
    return prepared.getOrThrow().let { chain.proceed(it) }
  }

  companion object {
    private const val ACCESS_TOKEN_HEADER_NAME = "tp-access-token"
    private const val ID_TOKEN_HEADER_NAME = "tp-id-token"
    private const val REFRESH_TOKEN_HEADER_NAME = "tp-refresh-token"
    // Placeholder header value marking where a real token must be inserted
    private const val ANY_TOKEN_HEADER_VALUE = "\$\$token\$\$"
    private const val AUTHORIZATION_HEADER_NAME = "Authorization"
  }
}
