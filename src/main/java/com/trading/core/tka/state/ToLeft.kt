/*
 * RxJava function that turns an error into an Either.Left, unwrapping a CompositeException to its
 * first error and a DebugAssertError to its cause; onErrorReturn uses it so failures reach the
 * reducer as values.
 */
package com.trading.core.tka.state

import arrow.core.Either
import com.trading.core.util.orElse
import com.trading.core.util.log.tree.DebugAssertError
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.functions.Function

object ToLeft : Function<Throwable, Either<Throwable, Any>> {
    override fun apply(t: Throwable): Either<Throwable, Any> {
        val value = when (t) {
            is CompositeException -> t.exceptions.firstOrNull()
            is DebugAssertError -> t.cause
            else -> t
        }.orElse { t }
        return Either.Left(value)
    }
}
