/*
 * Unwraps the tokens from a login response that is converted with toAuthTokens(null). A Right
 * result returns its tokens directly, and a Left result fails with NetworkError.UnexpectedError.
 */
package com.trading.common.authentication

import arrow.core.Either
import com.trading.common.authentication.entity.LoginResponse
import com.trading.common.authentication.entity.toAuthTokens
import com.trading.common.net.NetworkError
import com.trading.model.AuthTokens
import io.reactivex.rxjava3.functions.Function

private class LoginTokensResult : Function<LoginResponse, AuthTokens> {
  override fun apply(loginResponse: LoginResponse): AuthTokens =
    when (val result = loginResponse.toAuthTokens(null)) {
      is Either.Right -> result.value
      // An MFA login is not expected here
      is Either.Left -> throw NetworkError.UnexpectedError()
    }
}
