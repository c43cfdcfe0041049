/*
 * A consumer that throws NullPointerException when the login response has a brand name and does
 * nothing otherwise.
 */
package com.trading.common.authentication

import com.trading.common.authentication.entity.LoginResponse
import io.reactivex.rxjava3.functions.Consumer

internal class LoginBrandCheck : Consumer<LoginResponse> {
  override fun accept(loginResponse: LoginResponse) {
    if (loginResponse.brandName != null) throw NullPointerException()
  }
}
