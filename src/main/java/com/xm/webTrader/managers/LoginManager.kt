/*
 * Logs a user in by chaining gateway authentication, server discovery and the login-and-symbols
 * use case into one RxJava Single. A Left result carries a flow the caller must continue, such as
 * MFARequired or NoDefaultTradingAccountId, and a Right result carries the logged-in user and
 * symbols. login chooses between a full jwtLogin and a token-only refresh, then waits on
 * landing-page loading and records trace and analytics data on success. jwtLogin authenticates
 * according to the login type, resolves the user's server and home-server URIs, builds a UserModel
 * and may run calculateRfr afterwards. logOutUser ends both sessions and clears the stored tokens
 * when it finishes.
 */
package com.xm.webTrader.managers


import javax.inject.Inject
import android.net.Uri
import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right
import com.trading.common.authentication.entity.ChangeLeverageEligibilityResponse
import com.trading.common.net.NetworkError
import com.trading.core.provider.SchedulerProvider
import com.trading.model.AuthTokens
import com.xm.analytics.AnalyticsManager
import com.xm.data.AuthenticationRepository
import com.xm.logger.BugTracker
import com.xm.trace.Trace
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.models.internal.UserSymbolsTuple
import com.xm.webTrader.models.internal.user.ValidationStatus
import com.xm.webTrader.network.AuthenticationApi
import com.xm.webTrader.network.ServerInfoApi
import com.xm.webTrader.network.UserAPI
import com.xm.webTrader.trackFirstDeposit
import com.xm.webTrader.trackUserValidated
import com.xm.webTrader.usecases.LoginAndFetchSymbolsUseCase
import com.xm.webtraderutils.helpers.ExceptionHelper
import com.xm.webtraderutils.models.external.exception.GeneralException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Named
import javax.inject.Singleton

/**
 * A singleton, so one instance shares the injected repository, preferences and schedulers across
 * all logins; it holds no mutable state of its own.
 */
@Singleton
class LoginManager @Inject constructor(
    private val configManager: ConfigManager,
    private val userSharedPreferences: UserSharedPreferences,
    private val authenticationRepository: AuthenticationRepository,
    private val landingPageLoading: LandingPageLoading,
    private val serverInfoApi: ServerInfoApi,
    private val userAPI: UserAPI,
    private val schedulerProvider: SchedulerProvider,
    @Named("sourceName") private val sourceName: String?,
    private val loginAndFetchSymbolsUseCase: LoginAndFetchSymbolsUseCase
) {

    /**
     * The login trace is started before the chain is built, so it covers every branch, but it is
     * stopped only in onLoginSuccess for a Right result. Errors are logged with the user name and
     * still reach the subscriber.
     */
    fun login(flow: LoginFlow.Jwt): Single<Either<AuthenticationApi.Flow, UserSymbolsTuple>> {
        val loginTrace = Trace.LoginTrace(flow.serverId)
        Trace.startReporting(loginTrace)
        // Manual, Auto and Switch always go through jwtLogin, and Refresh does so only when
        // isFullLogin is set. Otherwise a refresh reuses the stored tokens and the userModel
        // already held by the Refresh type, and skips server discovery.
        return when (val type = flow.loginType) {
            is LoginType.Manual, is LoginType.Auto, is LoginType.Switch -> jwtLogin(type)
            is LoginType.Refresh ->
                if (type.isFullLogin) {
                    jwtLogin(type)
                } else {
                    // Token storage is checked on the io scheduler. Empty storage becomes an error
                    // rather than a Left, so the refresh fails outright.
                    Single.fromCallable { authenticationRepository.tokenStorage.loadTokens().isSome() }
                        .subscribeOn(schedulerProvider.io())
                        .flatMap {
                            if (it) {
                                authenticationRepository.getTokens(false)
                            } else {
                                Single.error<AuthTokens>(ExceptionHelper.handleException(Throwable("no StoredTokens error")))
                            }
                        }
                        .flatMap {
                            loginAndFetchSymbolsUseCase(it, type.userModel, type.credentials.deviceId, type)
                        }
                }
        }
            .observeOn(schedulerProvider.mainThread())
            .flatMap { loginAfterAuth(it) }
            .doOnSuccess { onLoginSuccess(it, loginTrace) }
            .doOnError {
                // The tag and message come from the login type, so each flow can be told apart in
                // the bug tracker; the error itself is not swallowed.
                BugTracker.getInstance().logAsync(
                    2,
                    flow.loginType.log.tag,
                    flow.loginType.log.message,
                    it,
                    mapOf("username" to flow.loginType.credentials.userName)
                )
            }
    }

    /**
     * The base URL is derived from the configured web trader domain, which becomes an empty string
     * when unset, before the switch to io. Each branch yields either a Left flow that is returned
     * untouched, or a Right pair of base URL and the credentials used for the server lookup.
     */
    fun jwtLogin(type: LoginType): Single<Either<AuthenticationApi.Flow, UserSymbolsTuple>> =
        Single.just(configManager.getWebTraderDomain().orEmpty())
            .map { HttpClient.getServerUri(it) }
            .observeOn(schedulerProvider.io())
            .flatMap<Either<AuthenticationApi.Flow, Pair<String, LoginCredentials>>> { baseUrl ->
                val credentials = type.credentials
                // Where a branch reads password!!, a null password throws inside flatMap, and the
                // Single then ends with that error.
                when (type) {
                    is LoginType.Manual -> {
                        // WithEmail may receive an MFA challenge as a Left, which becomes
                        // MFARequired carrying the session and user id. On success the default
                        // trading account id replaces the user name, so an email login that
                        // resolves account 12345 looks up the server as user "12345". The user
                        // name is also passed as the third argument only when login integrity is
                        // enabled.
                        when (type) {
                            is LoginType.Manual.WithEmail -> authenticationRepository.loginWithEmail(
                                credentials.userName,
                                credentials.password!!,
                                if (configManager.isLoginIntegrityEnabled()) credentials.userName else null
                            ).map { (accountId, result) ->
                                when (result) {
                                    is Either.Right ->
                                        if (accountId != null) {
                                            (baseUrl to credentials.copy(userName = accountId.value.toString())).right()
                                        } else {
                                            // Without a default trading account id the flow stops
                                            // here and no server lookup happens.
                                            AuthenticationApi.Flow.NoDefaultTradingAccountId.left()
                                        }
                                    is Either.Left -> AuthenticationApi.Flow.MFARequired(
                                        mfaType = result.value.type,
                                        credentials = type.credentials,
                                        session = result.value.session,
                                        userId = result.value.userId
                                    ).left()
                                }
                            }

                            is LoginType.Manual.WithTradingAccountId -> {
                                // The user name must parse as a Long; otherwise toLong throws
                                // NumberFormatException, which ends the Single with an error. The
                                // credentials then pass through unchanged.
                                authenticationRepository.loginWithTradingAccountId(credentials.userName.toLong(), credentials.password!!)
                                    .map { baseUrl to credentials }
                                    .map { it.right() }
                            }

                            is LoginType.Manual.WithMFA -> Single.fromCallable {
                                    // WithMFA makes no gateway call here and goes straight to the
                                    // server lookup with the credentials as given.
                                    baseUrl to credentials
                                }.map { it.right() }

                            is LoginType.Manual.WithGoogleToken -> authenticationRepository.loginWithGoogle(
                                type.googleToken
                            ).map { (accountId, _) ->
                                // As the email branch: the server lookup takes the default trading account id
                                baseUrl to credentials.copy(userName = accountId?.value?.toString() ?: credentials.userName)
                            }
                                .map { it.right() }
                        }
                    }
                    is LoginType.Auto -> {
                        // Without stored tokens the trading account id and password are used
                        if (authenticationRepository.tokenStorage.loadTokens().isSome() &&
                            userSharedPreferences.getLoginIntent() == LoginIntent.Email
                        )
                            // With stored tokens and an email login intent, the tokens are
                            // refreshed and the default account id from the response replaces the
                            // user name, just as in the email branch.
                            authenticationRepository.autoRefreshToken().map { (accountId, _) ->
                                if (accountId != null) {
                                    (baseUrl to credentials.copy(userName = accountId.value.toString())).right()
                                } else {
                                    AuthenticationApi.Flow.NoDefaultTradingAccountId.left()
                                }
                            }
                        else if (authenticationRepository.tokenStorage.loadTokens().isSome())
                            // With stored tokens but a different intent, the session is refreshed
                            // for the numeric account id, and the Completable becomes a Right of
                            // the unchanged credentials.
                            authenticationRepository.refreshSession(credentials.userName.toLong())
                                .toSingle { baseUrl to credentials }
                                .map { it.right() }
                        else
                            authenticationRepository.loginWithTradingAccountId(credentials.userName.toLong(), credentials.password!!)
                                .map { baseUrl to credentials }
                                .map { it.right() }
                    }
                    is LoginType.Switch -> authenticationRepository.autoRefreshToken()
                        .onErrorResumeNext {
                            // Any refresh failure is mapped to the invalid-state error, so the
                            // final onErrorResumeNext clears the tokens and reports Unauthorized.
                            Single.error(GeneralException("errors.jwt.invalidState"))
                        }
                        .map { (baseUrl to credentials).right() }
                    is LoginType.Refresh -> Single.just((baseUrl to credentials).right())
                }
            }
            .flatMap { either ->
                either.map { (baseUrl, credentials) ->
                    serverInfoApi.getServerInfoForLogin(credentials, baseUrl)
                        .flatMap { userServerUri ->
                            val uri = userServerUri.serverUri?.takeIf { it.isNotEmpty() }
                                ?: throw ExceptionHelper.handleException(Throwable("loginUser uri error"))
                            // A missing or empty serverUri aborts with an error. The home server
                            // time is then fetched from that URI and zipped with it, so both
                            // values reach the next step.
                            serverInfoApi.getHomeServerTime(uri).zipWith(Single.just(uri))
                        }
                        .flatMap { (homeServerTime, uri) ->
                            val userModel = UserModel(credentials)
                            // The lobby URL and the home-server URIs are stored under fixed slot
                            // numbers; onLoginSuccess reads slot 32 back to derive the customer
                            // id.
                            userModel.setLobbyUrl(uri)
                            userModel.setUrl(0, homeServerTime.loginUri)
                            userModel.setUrl(1, homeServerTime.newsUri)
                            userModel.setUrl(2, homeServerTime.webSocketUri)
                            userModel.setUrl(4, homeServerTime.userUri)
                            userModel.setUrl(5, homeServerTime.currencyInfoUri)
                            userModel.setUrl(32, homeServerTime.loginWithTokenUri)
                            userModel.setUrl(33, homeServerTime.researchPortalUri)
                            // Tokens are read only after server discovery and are zipped with the
                            // model, so the use case receives both.
                            authenticationRepository.getTokens(false).zipWith(Single.just(userModel))
                        }
                        .flatMap { (authTokens, userModel) ->
                            loginAndFetchSymbolsUseCase(authTokens, userModel, credentials.deviceId, type)
                        }
                }.getOrElse { Single.just(it.left()) }
            }
            .flatMap<Either<AuthenticationApi.Flow, UserSymbolsTuple>> { either ->
                if (type !is LoginType.Manual.WithEmail && type !is LoginType.Auto) {
                    // Only WithEmail and Auto logins go on to calculateRfr; all other types return
                    // their result as is.
                    Single.just(either)
                } else {
                    // calculateRfr runs for a Right and for every Left except MFARequired, so a
                    // NoDefaultTradingAccountId result still triggers it. Its value is discarded
                    // and the original either is passed on, but a calculateRfr failure fails the
                    // login.
                    when (either) {
                        is Either.Right -> authenticationRepository.calculateRfr().map { either }
                        is Either.Left ->
                            if (either.value is AuthenticationApi.Flow.MFARequired) {
                                Single.just(either)
                            } else {
                                authenticationRepository.calculateRfr().map { either }
                            }
                    }
                }
            }
            .onErrorResumeNext {
                // An invalid JWT state clears the stored tokens and ends as unauthorized
                if (it.message == "errors.jwt.invalidState" ||
                    (it as? GeneralException)?.internalMessage == "errors.jwt.invalidState"
                ) {
                    // storeTokens(null) runs when getTokens is subscribed. Any value getTokens
                    // emits is replaced by NetworkError.Unauthorized, while an error from
                    // getTokens passes through instead.
                    authenticationRepository.getTokens(false)
                        .doOnSubscribe { authenticationRepository.storeTokens(null) }
                        .map<Either<AuthenticationApi.Flow, UserSymbolsTuple>> {
                            throw NetworkError.Unauthorized
                        }
                } else {
                    Single.error(it)
                }
            }

    /**
     * Ends the session on the servers: the web trader's logout address of the user (URL type 6)
     * and the gateway tokens (revoked while still stored, then cleared). Both calls run even if
     * the other fails.
     */
    fun logOutUser(url: String): Completable =
        Completable.mergeArrayDelayError(userAPI.logout(url), authenticationRepository.logout())
            .subscribeOn(schedulerProvider.io())
            .doFinally { authenticationRepository.storeTokens(null) }

    /**
     * Only a Right waits for the landing page; a Left flow is returned at once, so the caller
     * receives it without delay.
     */
    private fun loginAfterAuth(
        either: Either<AuthenticationApi.Flow, UserSymbolsTuple>
    ): Single<Either<AuthenticationApi.Flow, UserSymbolsTuple>> {
        return when (either) {
            is Either.Right -> landingPageLoading.await(either)
            is Either.Left -> Single.just(either)
        }
    }

    /**
     * Acts only on a Right: it tags the trace with the source name and customer id, stops the
     * trace, refreshes leverage eligibility when that feature is enabled, and reports deposit and
     * validation analytics for live users.
     */
    private fun onLoginSuccess(
        response: Either<AuthenticationApi.Flow, UserSymbolsTuple>,
        loginTrace: Trace.LoginTrace
    ) {
        if (response is Either.Right) {
            loginTrace.reason = sourceName
            // The customer id is the first path segment of the URL in slot 32, so a URL with path
            // /abc/login gives "abc". If parsing or indexing throws, for example because the path
            // is empty, the id becomes "".
            loginTrace.customerId = response.getOrNull()?.userModel?.urlModel?.let {
                try {
                    Uri.parse(it.getUrl(32)).pathSegments[0]
                } catch (ex: Exception) {
                    ""
                }
            }
            Trace.stopReporting(Trace.LoginTrace::class.java)
            if (configManager.isChangeLeverageEnabled()) {
                // The subscription is not kept, so this runs alongside the login result. A failure
                // counts as no eligible accounts, and real and demo entries are joined with
                // spaces, so [1, 2] and [3] are saved as "1 2 3".
                authenticationRepository.authenticationApi.get().getLeverageEligibility()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .onErrorReturn { ChangeLeverageEligibilityResponse(emptyList(), emptyList()) }
                    .subscribe { eligibility ->
                        userSharedPreferences.saveChangeLeverageEligibility(
                            (eligibility.realAccounts + eligibility.demoAccounts).joinToString(" ")
                        )
                    }
            }
            response.orNull()?.userModel?.let { user ->
                val isLive = user.userType is UserType.Live
                val email: String? = user.email
                if (isLive) {
                    // The balance is read from the shared live account, not from the user model.
                    // When it is unavailable it counts as 0.0, which sets the zero-balance flag to
                    // true.
                    val accountBalance = UserModel.getAccountLive().value?.balance ?: 0.0
                    val isZeroBalance = accountBalance == 0.0

                    AnalyticsManager.getInstance().trackFirstDeposit(user, accountBalance)
                    AnalyticsManager.getInstance().sharedPreferences.edit().putBoolean("has_real_zero_balance", isZeroBalance).apply()
                    // A user with no validation data counts as not validated, and is marked by
                    // email only when an email is present.
                    val isValidated = user.validation?.validationStatus == ValidationStatus.VALIDATED
                    AnalyticsManager.getInstance().trackUserValidated(user, isValidated)
                    if (!isValidated && email != null) {
                        AnalyticsManager.getInstance().markUserNotValidated(email)
                    }
                }
            }
        }
    }

}
