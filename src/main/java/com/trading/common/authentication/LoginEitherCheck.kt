/*
 * A consumer that throws NullPointerException when the Either is Right, meaning it holds tokens; a
 * Left MfaLogin passes through.
 */
package com.trading.common.authentication

import arrow.core.Either
import com.trading.model.AuthTokens
import com.trading.model.MfaLogin
import io.reactivex.rxjava3.functions.Consumer

internal class LoginEitherCheck : Consumer<Either<MfaLogin, AuthTokens>> {
  override fun accept(it: Either<MfaLogin, AuthTokens>) {
    if (it.getOrNull() != null) throw NullPointerException()
  }
}
