/*
 * A function that throws NullPointerException for every JSON object, so it never produces an
 * Either.
 */
package com.trading.common.authentication

import arrow.core.Either
import com.trading.common.net.NetworkError
import io.reactivex.rxjava3.functions.Function
import kotlinx.serialization.json.JsonObject

private class SubmitResetPasswordFormResult : Function<JsonObject, Either<NetworkError, JsonObject>> {
  override fun apply(it: JsonObject): Either<NetworkError, JsonObject> = throw NullPointerException()
}
