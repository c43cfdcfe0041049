package com.xm.data


import javax.inject.Inject
import arrow.core.Either
import com.trading.common.authentication.TokenStorage
import com.trading.common.authentication.TradingAccountIdInterceptor
import com.trading.common.authentication.entity.LoginResponse
import com.trading.common.authentication.entity.MfaResendCodeRequest
import com.trading.common.authentication.entity.MfaVerificationRequest
import com.trading.common.authentication.entity.RefreshTokenRequest
import com.trading.common.authentication.entity.toAuthTokens
import com.trading.common.net.extensions.logError
import com.trading.common.net.mapToClientError
import com.trading.model.AuthTokens
import com.trading.model.MfaLogin
import com.trading.model.RefreshToken
import com.trading.model.Status
import com.trading.model.TradingAccountId
import com.trading.model.VerificationCode
import com.xm.webTrader.models.external.user.CalculateRFRResponse
import com.xm.webTrader.models.external.user.LoginEmailRequest
import com.xm.webTrader.models.external.user.LoginRequest
import com.xm.webTrader.models.external.user.LoginSocialRequest
import com.xm.webTrader.network.AuthenticationApi
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Singleton

/**
 * Keeps the interceptor's trading account id in step with the stored tokens and reports each
 * change as a Status.
 */
@Singleton
class AuthenticationRepository @Inject constructor(
    private val api: Lazy<AuthenticationApi>,
    private val commonApi: Lazy<com.trading.common.authentication.AuthenticationApi>,
    val tradingAccountIdInterceptor: TradingAccountIdInterceptor,
    private val storage: TokenStorage,
) : com.trading.common.authentication.AuthenticationRepository(commonApi, storage) {
    /**
     * PublishSubject does not replay, so a subscriber only sees status changes made after it
     * subscribes.
     */
    val statusSubject: PublishSubject<Status<TradingAccountId>> = PublishSubject.create()
    val statusStream: Observable<Status<TradingAccountId>> = statusSubject.hide()

    /** The stored tokens (empty when nobody logged in on this device). */
    val tokenStorage: TokenStorage get() = storage

    /** The web trader's authentication endpoints. */
    val authenticationApi: Lazy<AuthenticationApi> get() = api

    override fun storeTokens(tokens: AuthTokens?) {
        super.storeTokens(tokens)
        // Non-null tokens emit Connected only when an account id is already set; with no id
        // nothing is emitted.
        if (tokens != null) tradingAccountIdInterceptor.tradingAccountId?.let { statusSubject.onNext(Status.Available.Connected(it)) }
        else {
            // The account id is cleared before Unavailable is emitted, so listeners never see a
            // stale id.
            tradingAccountIdInterceptor.tradingAccountId = null
            statusSubject.onNext(Status.Unavailable.Unclassified)
        }
    }

    fun autoRefreshToken() =
        getTokens(false)
            .flatMap { tokens ->
                val refreshToken = tokens.refreshToken
                // The current refresh token is passed on so that toAuthTokens can reuse it when
                // building the new tokens.
                return@flatMap api.get().loginWithIdToken(
                    idToken = tokens.idToken.value,
                    refreshRequest = RefreshTokenRequest(refreshToken.value)
                ).handleLoginResponse(refreshToken)
            }
            .logError("[AuthenticationRepository]: login with token error")

    override fun requestRefreshTokens(
        token: String?,
        authTokens: AuthTokens,
        force: Boolean
    ): Single<LoginResponse> {
        // Both the id token and the refresh token come from authTokens.
        return api.get().refreshTokens(
            idToken = authTokens.idToken.value,
            refreshRequest = RefreshTokenRequest(authTokens.refreshToken.value)
        )
    }

    fun logout() = api.get().logout()

    /**
     * Email login: the pair holds the default trading account id the server names (null when it
     * names none) and either the MFA challenge (Left) or the stored tokens (Right).
     */
    fun loginWithEmail(
        email: String,
        password: String,
        integrityToken: String?,
    ): Single<Pair<TradingAccountId?, Either<MfaLogin, AuthTokens>>> =
        api.get().loginWithEmail(
            integrityToken = integrityToken,
            brand = storage.brand,
            loginEmailRequest = LoginEmailRequest(email = email, password = password)
        ).onErrorResumeNext { Single.error(it.mapToClientError()) } // refusals with their known reasons
            .handleLoginResponse(null)
            .logError("[AuthenticationRepository]: login with email error")

    /** Google sign-in: the server answers like an email login; the tokens are stored. */
    fun loginWithGoogle(googleToken: String): Single<Pair<TradingAccountId?, Either<MfaLogin, AuthTokens>>> =
        api.get().loginWithSocial(LoginSocialRequest(token = googleToken))
            .onErrorResumeNext { Single.error(it.mapToClientError()) } // refusals with their known reasons, as loginWithEmail's
            .handleLoginResponse(null)
            .logError("[AuthenticationRepository]: login with google error")

    /**
     * The second step of an email log-in that answered with an MFA challenge: the code is checked
     * and the answer handled as loginWithEmail's (tokens stored on Right).
     */
    fun verifyMfaCode(
        mfaLogin: MfaLogin,
        code: VerificationCode,
    ): Single<Pair<TradingAccountId?, Either<MfaLogin, AuthTokens>>> =
        api.get().verifyMfaCode(
            brand = storage.brand,
            mfaVerificationRequest = MfaVerificationRequest(code.value, mfaLogin.type, mfaLogin.session, mfaLogin.userId)
        ).handleLoginResponse(null)
            .logError("[AuthenticationRepository]: verify mfa code error")

    /** Sends the log-in's MFA code again. */
    fun resendMfaCode(mfaLogin: MfaLogin): Completable =
        commonApi.get().resendMfaCode(
            MFA_RESEND_URL,
            storage.brand,
            MfaResendCodeRequest(mfaLogin.type, mfaLogin.session, mfaLogin.userId)
        )

    /**
     * Renews the session of the stored tokens for the trading account: the account id is set
     * first, so storing the (possibly refreshed) tokens reports Connected for it.
     */
    fun refreshSession(tradingAccountId: Long): Completable =
        getTokens(false)
            .doOnSubscribe { tradingAccountIdInterceptor.tradingAccountId = TradingAccountId(value = tradingAccountId) }
            .doOnSuccess { storeTokens(it) }
            .ignoreElement()

    /** Asks the server to (re)calculate the user's RFR state after a login. */
    fun calculateRfr(): Single<Unit> =
        api.get().calculateRfr(CalculateRFRResponse()).toSingleDefault(Unit)

    fun loginWithTradingAccountId(tradingAccountId: Long, password: String) =
        api.get().loginWithMt5(
            loginRequest = LoginRequest(
                tradingAccountId = tradingAccountId,
                password = password
            )
        ).onErrorResumeNext { Single.error(it.mapToClientError()) } // refusals with their known reasons, as loginWithEmail's
            .map { response ->
            val tokens = requireNotNull(response.toAuthTokens(null).getOrNull())
            // requireNotNull throws when conversion fails, so the Single errors and doOnSuccess
            // stores nothing.
            return@map tokens
        }
            .doOnSuccess { tokens ->
                tradingAccountIdInterceptor.tradingAccountId = TradingAccountId(value = tradingAccountId)
                // The id is set first so that storeTokens can emit Connected with this account.
                storeTokens(tokens)
            }
            .logError("[AuthenticationRepository]: login with tradingAccountId error")

    private fun Single<LoginResponse>.handleLoginResponse(
        refreshToken: RefreshToken?
    ) = this.doOnSuccess {
            val brand = it.brandName
            // A null brand leaves the previously stored brand unchanged.
            if (brand != null) storage.brand = brand
        }
            .map { result -> result to result.toAuthTokens(refreshToken) }
            .map {(response, authResult) ->
                val tradingAccountId = response.defaultTradingAccountId?.let { TradingAccountId(value = it.toLong()) }
                // A missing defaultTradingAccountId yields a null id, so storeTokens emits no
                // Connected status.
                return@map tradingAccountId to authResult }
            .doOnSuccess { (id, result) ->
                result.tap { authTokens ->
                    tradingAccountIdInterceptor.tradingAccountId = id
                    // tap runs only on a successful conversion; a failed result leaves both the id
                    // and the tokens untouched.
                    storeTokens(authTokens)
                }
            }

    companion object {
        /** The code names no resend address: the verify call's, with resend (CHOICE). */
        const val MFA_RESEND_URL = "users/v1/authentication/multi-factor-authentication/code/resend"
    }
}
