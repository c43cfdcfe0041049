/*
 * Converts a login response to either an MFA login or tokens. When defaultTradingAccountId is
 * null, it throws AccountStatusRequestSilentException so that a later recovery step can handle
 * that case.
 */
package com.trading.common.authentication

import arrow.core.Either
import com.trading.common.authentication.entity.LoginResponse
import com.trading.common.authentication.entity.toAuthTokens
import com.trading.model.AuthTokens
import com.trading.model.MfaLogin
import io.reactivex.rxjava3.functions.Function

internal class LoginTokensMapper : Function<LoginResponse, Either<MfaLogin, AuthTokens>> {

  override fun apply(response: LoginResponse) = if (response.defaultTradingAccountId == null) {
    throw AuthenticationRepository.AccountStatusRequestSilentException(response)
  } else {
    response.toAuthTokens(null)
  }
}
