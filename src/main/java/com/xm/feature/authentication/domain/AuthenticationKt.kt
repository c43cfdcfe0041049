package com.xm.feature.authentication.domain

import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.createApiCallReducer
import com.xm.tka.ActionPrism
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.StateLens
import com.xm.webTrader.managers.LoginIntent
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.models.external.user.LoginCredentials
import io.reactivex.rxjava3.core.Single

/**
 * The login request: logs the user in, then maps the user to the post-login result (fetching the
 * conversion form where needed) and registers the device and stores the credentials on success.
 * A failed login is reported through the environment's handler; NoDefaultTradingAccountConsumer
 * still records a manual login's intent.
 */
private fun AuthenticationEnvironment.login(loginType: LoginType): Single<Any> =
    loginUser(loginType)
        .doOnError(NoDefaultTradingAccountConsumer(this, loginType))
        .doOnError(LoginErrorConsumer(this, loginType))
        .flatMap(PostAuthenticationMapper(this, loginType))
        .doOnSuccess(PostAuthenticationConsumer(this, loginType))
        .map<Any> { it }
        .subscribeOn(backgroundScheduler)
        .observeOn(foregroundScheduler)

private val loginApiCallReducer: Reducer<AuthenticationState, AuthenticationAction, AuthenticationEnvironment> =
    createApiCallReducer().pullback(
        lens = StateLens(
            get = { state: AuthenticationState -> state.loginApiCallState },
            set = { _: AuthenticationState, callState: ApiCallState<Any?> -> AuthenticationState(callState) }
        ),
        prism = ActionPrism(
            get = { action: AuthenticationAction -> (action as? AuthenticationAction.LoginApiCall)?.apiCallAction },
            reverseGet = { apiCallAction: ApiCallAction<Any?, Any?> -> AuthenticationAction.LoginApiCall(apiCallAction) }
        ),
        toLocalEnvironment = { environment: AuthenticationEnvironment ->
            { parameters: Any -> environment.login(parameters as LoginType) }
        }
    )

/**
 * Turns each way of logging in into its [LoginType] and starts the login request with it, a new
 * login replacing one in flight. Close cancels the running request.
 */
private val loginReducer =
    Reducer<AuthenticationState, AuthenticationAction, AuthenticationEnvironment> { state, action, environment ->
        fun initiate(loginType: LoginType) = reduce(
            state,
            Effects.just(AuthenticationAction.LoginApiCall(ApiCallAction.Initiate<Any?>(loginType, true)))
        )
        when (action) {
            is AuthenticationAction.Login -> {
                val username = action.input.value
                val credentials = LoginCredentials(
                    userName = username,
                    password = action.password.value,
                    deviceId = environment.userSharedPreferences.getDeviceId(),
                    isRememberMe = action.isRememberMe,
                    biometrics = action.biometrics
                )
                // An input of digits only is a trading account id, anything else an email.
                initiate(
                    if (username.isNotEmpty() && username.all { it.isDigit() })
                        LoginType.Manual.WithTradingAccountId(credentials)
                    else
                        LoginType.Manual.WithEmail(credentials, LoginIntent.Email)
                )
            }
            is AuthenticationAction.AutoLogin -> initiate(LoginType.Auto(action.loginCredentials))
            is AuthenticationAction.SocialLogin.GoogleLogin -> initiate(
                LoginType.Manual.WithGoogleToken(
                    credentials = LoginCredentials(
                        userName = action.email,
                        deviceId = environment.userSharedPreferences.getDeviceId(),
                        isRememberMe = action.isRememberMe,
                        biometrics = action.biometrics
                    ),
                    email = action.email,
                    googleToken = action.googleToken
                )
            )
            is AuthenticationAction.Close -> reduce(
                state,
                Effects.just(AuthenticationAction.LoginApiCall(ApiCallAction.Cancel))
            )
            is AuthenticationAction.LoginApiCall -> reduce(state, Effects.none())
        }
    }

/**
 * The reducer of the Authentication store.
 */
internal val authenticationReducer: Reducer<AuthenticationState, AuthenticationAction, AuthenticationEnvironment> =
    Reducer.combine(loginReducer, loginApiCallReducer)
