/*
 * Turns a pair whose first element is a trading account id into a LoginAccount result. The result
 * joins the id's value with the credentials held by the Login source given at construction.
 */
package com.xm.feature.authentication.domain

import com.trading.model.TradingAccountId
import com.xm.feature.authentication.domain.MfaVerificationState.MfaSource.Login
import com.xm.feature.authentication.domain.MfaVerificationState.MfaVerificationResult.LoginAccount
import io.reactivex.rxjava3.functions.Function

internal class MfaLoginAccountMapper(
    private val mfaSource: Login
) : Function<Pair<TradingAccountId?, *>, LoginAccount> {

    override fun apply(t: Pair<TradingAccountId?, *>): LoginAccount {
        // A null id makes error throw an IllegalStateException; the second pair element is never
        // read.
        val tradingAccountId = t.first ?: error("Trading account id is null.")

        return LoginAccount(
            tradingAccountId.value,
            mfaSource.credentials
        )
    }
}
