/*
 * Forwards a login chain's error, with the login type that failed, to the environment's login
 * exception handler.
 */
package com.xm.feature.authentication.domain

import com.xm.webTrader.managers.LoginType
import io.reactivex.rxjava3.functions.Consumer

internal class LoginErrorConsumer(
    private val environment: AuthenticationEnvironment,
    private val loginType: LoginType
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        environment.handleLoginException(
            loginType,
            t
        )
    }
}
