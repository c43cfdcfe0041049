/*
 * Wraps any value in Either.Right, the success side for API call responses.
 */
package com.trading.core.tka.state

import arrow.core.Either
import io.reactivex.rxjava3.functions.Function

object ToRight : Function<Any, Either<Throwable, Any>> {
    override fun apply(t: Any): Either<Throwable, Any> = Either.Right(t)
}
