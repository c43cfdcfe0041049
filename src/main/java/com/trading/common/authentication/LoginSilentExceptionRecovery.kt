/*
 * Recovers a login that LoginTokensMapper rejected for a missing default trading account: the
 * response carried by AccountStatusRequestSilentException is still converted with
 * toAuthTokens(null). Any other error is passed on as a failed Single.
 */
package com.trading.common.authentication

import arrow.core.Either
import com.trading.common.authentication.entity.toAuthTokens
import com.trading.model.AuthTokens
import com.trading.model.MfaLogin
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

private class LoginSilentExceptionRecovery : Function<Throwable, SingleSource<Either<MfaLogin, AuthTokens>>> {

  override fun apply(error: Throwable): SingleSource<Either<MfaLogin, AuthTokens>> =
    if (error is AuthenticationRepository.AccountStatusRequestSilentException) {
      Single.just(error.response.toAuthTokens(null))
    } else {
      Single.error(error)
    }
}
