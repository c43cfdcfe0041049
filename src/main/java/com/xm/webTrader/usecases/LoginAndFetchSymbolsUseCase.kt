/*
 * Logs a user in with auth tokens and returns the user together with their symbols as one RxJava
 * Single. The session is saved first. On success, a Switch or Refresh login also updates the
 * trading account id and publishes a connected status, and analytics may identify the user.
 * Symbols may then be replaced by gateway symbols. The result is always wrapped as Either.Right,
 * and any failure reaches the subscriber as a Single error, never as a Left.
 */
package com.xm.webTrader.usecases


import javax.inject.Inject
import arrow.core.Either
import com.trading.core.util.notification.NotificationManager
import com.trading.model.AuthTokens
import com.trading.model.Status
import com.trading.model.TradingAccountId
import com.xm.contract.common_analytics.AppCuesRemoteConfig
import com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_symbols.remote_config.SymbolsGwConfig
import com.xm.data.AuthenticationRepository
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.models.internal.UserSymbolsTuple
import com.xm.webTrader.network.AuthenticationApi
import com.xm.webTrader.network.UserAPI
import com.xm.webtraderutils.helpers.ExceptionHelper
import dagger.Lazy
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.Json

/**
 * The notification manager is injected lazily, so it is only resolved when a login chain actually
 * runs.
 */
class LoginAndFetchSymbolsUseCase @Inject constructor(
    private val symbolsConfig: SymbolsGwConfig,
    private val symbolsRepository: SymbolsRepository,
    private val userAPI: UserAPI,
    private val notificationManager: Lazy<NotificationManager>,
    private val authenticationRepository: AuthenticationRepository,
    private val trackAnalyticsRepository: TrackAnalyticsRepositoryContract,
    private val appCuesRemoteConfig: AppCuesRemoteConfig
) {

    /**
     * Nothing executes until the returned Single is subscribed. A missing or empty login URL, a
     * failed save, a failed symbols fetch or an exception in the side effects all end the chain
     * with onError.
     */
    operator fun invoke(
        authTokens: AuthTokens,
        userModel: UserModel,
        deviceId: String,
        loginType: LoginType
    ): Single<Either<AuthenticationApi.Flow, UserSymbolsTuple>> =
        Single.just(authTokens)
            .flatMap {
                // URL entry 32 of the user model is the token login endpoint
                val uri = userModel.getUrl(32)?.takeIf { url -> url.isNotEmpty() }
                    ?: throw ExceptionHelper.handleException(Throwable("loginWithToken uri error"))
                // The tokens passed to the session save come from the Single, and the current
                // notification setting is read at the moment of subscription.
                userAPI.saveUserSession(
                    uri,
                    deviceId,
                    it,
                    userModel,
                    notificationManager.get().isEnabled()
                )
            }
            .doOnSuccess {
                // Other login types leave both the interceptor and the status stream untouched.
                if (loginType is LoginType.Switch || loginType is LoginType.Refresh) {
                    // The id comes from the userModel parameter, not the response. A non-numeric
                    // userName throws here, which turns the Single into an error.
                    val accountId = userModel.userName.toLong()
                    // The interceptor is updated before the status is emitted, so listeners that
                    // react to Connected already see the new account id.
                    authenticationRepository.tradingAccountIdInterceptor.tradingAccountId = TradingAccountId(accountId)
                    authenticationRepository.statusSubject.onNext(
                        Status.Available.Connected(TradingAccountId(accountId))
                    )
                }
                // The analytics identity is built from the response's user model rather than the
                // parameter.
                if (appCuesRemoteConfig.isEnabled()) {
                    val userId = it.userModel.loginId.toString()
                    val user = it.userModel
                    // trackEvent is the contract's identify (Appcues.identify); absent values are left out.
                    trackAnalyticsRepository.trackEvent(
                        userId,
                        listOfNotNull(
                            "loginId" to user.loginId,
                            "userType" to Json.encodeToString(UserType.serializer(), user.userType),
                            user.brandId?.let { brandId -> "brandId" to brandId },
                            "userName" to user.userName,
                            user.email?.let { email -> "email" to email }
                        ).toMap()
                    )
                }
            }
            .flatMap { userTuple ->
                if (symbolsConfig.isSymbolsGwEnabled) {
                    // The gateway symbols replace the login symbols, but the candle address (the
                    // user's web trader server) is kept from the login response.
                    symbolsRepository.fetchSymbols().map { symbolsResponse ->
                        UserSymbolsTuple(
                            userTuple.userModel,
                            symbolsResponse.copy(candleUrl = userTuple.symbolResponse.candleUrl)
                        )
                    }
                } else {
                    // With the gateway disabled, the login response's symbols and candle address
                    // pass through unchanged.
                    Single.just(userTuple)
                }
            }
            .map<Either<AuthenticationApi.Flow, UserSymbolsTuple>> { userSymbolsTuple -> Either.Right(userSymbolsTuple) }
}
