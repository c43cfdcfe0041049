/*
 * Keeps the user's stored auth tokens usable and runs the multi-factor authentication calls that
 * need an access token. getTokens loads tokens from TokenStorage, refreshes them through
 * refreshAndStore when needed and shares one in-flight result between concurrent callers. Failed
 * refreshes that mean the session is gone clear storage and emit on unauthorizedEvents. The MFA
 * methods each call getTokens first and then send the access token to the API.
 */
package com.trading.common.authentication

import arrow.core.None
import arrow.core.Some
import com.trading.common.authentication.entity.LoginResponse
import com.trading.common.authentication.entity.MfaApplicationVerificationRequest
import com.trading.common.authentication.entity.MfaSettingsResponse
import com.trading.common.authentication.entity.MfaStepUpRequest
import com.trading.common.authentication.entity.MfaToggleRequest
import com.trading.common.authentication.entity.MfaToggleResponse
import com.trading.common.authentication.entity.RefreshTokenRequest
import com.trading.common.authentication.entity.toAccessToken
import com.trading.common.authentication.entity.toIdToken
import com.trading.common.net.NetworkError
import com.trading.common.net.mapToClientError
import com.trading.common.net.toApiError
import com.trading.model.AuthTokens
import com.trading.model.AuthenticatorSecretCode
import com.trading.model.MfaType
import com.trading.model.Status
import com.trading.model.VerificationCode
import com.trading.model.isExpired
import com.trading.model.copyWithTokens
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

open class AuthenticationRepository(
  private val api: Lazy<AuthenticationApi>,
  private val storage: TokenStorage,
) {

  /**
   * Emits once for each getTokens failure that clears the stored tokens, after storage has been
   * cleared.
   */
  private val unauthorizedSubject = PublishSubject.create<Unit>()

  /** The events above, read-only. */
  val unauthorizedEvents: Observable<Unit> = unauthorizedSubject.hide()

  /**
   * The cached Single of the token load or refresh that is currently running; it is read and
   * written only under this instance's lock and is reset to null when that Single terminates.
   */
  private var tokensCache: Single<AuthTokens>? = null

  /**
   * Flag which will force next refresh token request to refresh all tokens, without any lazy re-use non-expired
   * id_token or access_token
   */
  var needsRefresh: Boolean = false

  /**
   * Refreshes the stored tokens whatever their expiry, without forcing a server-side refresh. It
   * bypasses tokensCache and never emits an unauthorized event. No stored tokens fails with
   * Unauthorized.
   */
  fun forceRefreshTokens(): Completable =
    Single.fromCallable { storage.loadTokens() }
      .flatMap { option ->
        when (option) {
          is None -> Single.error<AuthTokens>(NetworkError.Unauthorized)
          is Some -> refreshAndStore(option.value, false)
        }
      }
      .doOnSuccess { storeTokens(it) }
      .ignoreElement()

  /**
   * A second call made while a load is still running gets the same cached Single, so its
   * forceRefresh argument has no effect.
   */
  @Synchronized
  fun getTokens(forceRefresh: Boolean): Single<AuthTokens> =
    tokensCache ?: Single.fromCallable { storage.loadTokens() }
      .doOnSubscribe { }
      .flatMap { option ->
        when (option) {
          is None -> Single.error<AuthTokens>(NetworkError.Unauthorized)
          is Some -> {
            val tokens = option.value
            when {
              // needsRefresh is checked first, so a refresh is tried even when the refresh token
              // has expired.
              needsRefresh -> refreshAndStore(tokens, forceRefresh)
              tokens.refreshToken.isExpired -> Single.error(NetworkError.Unauthorized)
              // For example, an expired id token with a valid refresh token triggers a refresh,
              // while an expired refresh token alone fails with Unauthorized.
              tokens.idToken.isExpired || tokens.accessToken.isExpired -> refreshAndStore(tokens, forceRefresh)
              else -> Single.just(tokens)
            }
          }
        }
      }
      .doOnSuccess { Status.Available.Connected(Unit) }
      .doOnError {
        // Only these two errors end the session; other failures, such as network errors, keep the
        // stored tokens.
        if (it is NetworkError.Unauthorized || it is NetworkError.UnexpectedError) {
          storeTokens(null)
          unauthorizedSubject.onNext(Unit)
        }
      }
      .doAfterTerminate { synchronized(this@AuthenticationRepository) { tokensCache = null } }
      .cache()
      .also { tokensCache = it }

  /** The user's multi-factor authentication settings at [endpoint]. */
  fun getMfaSettings(endpoint: Endpoint): Single<MfaSettingsResponse> = api.get().getMfaSettings(endpoint)

  /**
   * Sends a disable request for mfaType, using the current access token.
   */
  fun mfaDisable(mfaType: MfaType): Completable =
    getTokens(false).flatMapCompletable { tokens ->
      api.get().updateMfa(
        MFA_URL,
        MfaToggleRequest(mfaType, tokens.accessToken.value, false),
      )
    }

  /**
   * @return secret code for application MFA, empty response for email MFA
   */
  fun mfaEnable(type: MfaType): Single<MfaToggleResponse> =
    getTokens(false).flatMap { tokens ->
      api.get().toggleMfa(
        MFA_URL,
        MfaToggleRequest(type, tokens.accessToken.value, true),
      ).map<MfaToggleResponse> { response ->
        when (type) {
          // Email MFA returns nothing to show, while application MFA wraps the returned secret
          // code.
          MfaType.EMAIL -> MfaToggleResponse.Empty
          MfaType.APPLICATION -> MfaToggleResponse.WithSecretCode(AuthenticatorSecretCode(response.secretCode))
          // error() throws IllegalStateException inside map, so the returned Single fails.
          MfaType.SMS -> error("MfaType.SMS not supported")
        }
      }
    }

  fun mfaStepUp(mfaType: MfaType, stepUpSource: String, verificationCode: VerificationCode): Completable =
    getTokens(false).flatMapCompletable { tokens ->
      api.get().verifyMfaStepUp(
        MFA_STEP_UP_URL,
        MfaStepUpRequest(
          mfaType = mfaType,
          accessToken = tokens.accessToken.value,
          verificationCode = verificationCode.value,
          sensitiveActionType = stepUpSource,
        ),
      )
    }

  /**
   * The path takes the type's lowercase name, so APPLICATION verifies at
   * ".../multi-factor-authentication/application/verify".
   */
  fun mfaVerify(mfaType: MfaType, verificationCode: VerificationCode): Completable =
    getTokens(false).flatMapCompletable { tokens ->
      api.get().verifyMfaApplication(
        MFA_VERIFY_URL.replace(MFA_TYPE_PLACEHOLDER, mfaType.value),
        MfaApplicationVerificationRequest(verificationCode.value, tokens.accessToken.value),
      )
    }

  /**
   * Sends only the refresh token, together with the given brand and force flag. It is open so that
   * subclasses can replace the network call.
   */
  open fun requestRefreshTokens(
    brand: String?,
    authTokens: AuthTokens,
    forceRefresh: Boolean,
  ): Single<LoginResponse> =
    api.get().loginWithRefreshToken(brand, forceRefresh, RefreshTokenRequest(authTokens.refreshToken.value))

  /**
   * A null argument clears storage, which is how getTokens drops the session.
   */
  open fun storeTokens(tokens: AuthTokens?) {
    if (tokens != null) {
      storage.saveTokens(tokens)
    } else {
      storage.clear()
    }
  }

  /**
   * Builds the result by reading the stored tokens again and copying in the new id and access
   * tokens, so any other stored fields are kept. Once the tokens are stored, needsRefresh is reset
   * to false.
   */
  private fun refreshAndStore(
    tokens: AuthTokens,
    forceRefresh: Boolean,
  ): Single<AuthTokens> = requestRefreshTokens(
    brand = storage.brand,
    authTokens = tokens,
    forceRefresh = forceRefresh,
  ).map { loginResponse ->
    if (loginResponse.defaultTradingAccountId == null) {
      // A response without defaultTradingAccountId is routed through the error branch below
      // instead of failing the refresh.
      throw AccountStatusRequestSilentException(loginResponse)
    }
    // If storage was cleared while the request ran, the refresh fails with UnexpectedError.
    when (val option = storage.loadTokens()) {
      is None -> throw NetworkError.UnexpectedError()
      is Some -> option.value
        .copyWithTokens(loginResponse.toIdToken(), loginResponse.toAccessToken())
        .also {
          it.defaultTradingAccountId = loginResponse.defaultTradingAccountId
          needsRefresh = false
        }
    }
  }.onErrorResumeNext { throwable ->
    if (throwable is AccountStatusRequestSilentException) {
      // Tokens are still updated and stored when the account status is missing from the response
      var refreshed: AuthTokens? = null
      // Applies the same merge as the success path. It also stores the result here, because the
      // final doOnSuccess stores it again.
      val updated = when (val option = storage.loadTokens()) {
        is None -> throw NetworkError.UnexpectedError()
        is Some -> option.value.copyWithTokens(throwable.response.toIdToken(), throwable.response.toAccessToken())
      }
      updated.defaultTradingAccountId = throwable.response.defaultTradingAccountId
      needsRefresh = false
      refreshed = updated
      storeTokens(updated)
      if (refreshed == null) {
        throw NetworkError.UnexpectedError()
      }
      Single.fromCallable<AuthTokens> { refreshed!! }
    } else {
      // Expired or revoked refresh tokens become Unauthorized, so getTokens clears storage and
      // signals the event.
      var error = throwable.mapToClientError()
      if (error is NetworkError.ClientError) {
        val apiError = error.toApiError()
        if (apiError == AuthenticationApi.Error.AutoLogin.ExpiredToken ||
          apiError == AuthenticationApi.Error.RevokedToken
        ) {
          error = NetworkError.Unauthorized
        }
      }
      Single.error<AuthTokens>(error)
    }
  }.doOnSuccess { storeTokens(it) }

  /**
   * Carries a login response that has no defaultTradingAccountId. LoginTokensMapper throws it, and
   * LoginSilentExceptionRecovery and refreshAndStore catch it.
   */
  class AccountStatusRequestSilentException(val response: LoginResponse) : RuntimeException()

  /**
   * The path segment of an MFA type, e.g. "application".
   */
  private val MfaType.value: String get() = name.lowercase()

  private companion object {
    const val MFA_URL = "users/v1/authentication/multi-factor-authentication"
    const val MFA_STEP_UP_URL = "users/v1/authentication/step-up-code/verify"
    const val MFA_VERIFY_URL = "users/v1/authentication/multi-factor-authentication/{mfaType}/verify"
    /**
     * The token in MFA_VERIFY_URL that mfaVerify replaces with the lowercase MFA type name.
     */
    const val MFA_TYPE_PLACEHOLDER = "{mfaType}"
  }
}
