/*
 * A token consumer that throws NullPointerException for every value it receives.
 */
package com.trading.common.authentication

import com.trading.model.AuthTokens
import io.reactivex.rxjava3.functions.Consumer

internal class LoginTokensStore : Consumer<AuthTokens> {
  override fun accept(tokens: AuthTokens) {
    throw NullPointerException()
  }
}
