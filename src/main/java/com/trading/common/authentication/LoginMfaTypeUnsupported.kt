/*
 * A function that throws NullPointerException for any MFA type, so it never returns a Single.
 */
package com.trading.common.authentication

import com.trading.model.MfaType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

private class LoginMfaTypeUnsupported : Function<MfaType, Single<Any>> {
  override fun apply(mfaType: MfaType): Single<Any> = throw NullPointerException()
}
