/*
 * When the API error says there is no default trading account id, stores a manual login's intent
 * in user preferences. Other errors and non-manual logins change nothing.
 */
package com.xm.feature.authentication.domain

import com.trading.common.net.extractApiError
import com.xm.data.saveLoginIntent
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.network.AuthenticationApi
import io.reactivex.rxjava3.functions.Consumer

internal class NoDefaultTradingAccountConsumer(private val environment: AuthenticationEnvironment, private val loginType: LoginType) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (t.extractApiError() is AuthenticationApi.Flow.NoDefaultTradingAccountId) {
            (loginType as? LoginType.Manual)?.apply {
                // After a successful login, PostAuthenticationConsumer runs the same save.
                saveLoginIntent(environment.userSharedPreferences, toLoginIntent())
            }
        }
    }
}
