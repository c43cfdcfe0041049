/*
 * Wraps an Either outcome in a LoadingResponse and stamps it with the request parameters given at
 * construction.
 */
package com.trading.core.tka.state

import arrow.core.Either
import io.reactivex.rxjava3.functions.Function

class ToLoadingResponse(private val parameters: Any) : Function<Any, Any> {
    override fun apply(t: Any): Any = ApiCallAction
        .LoadingResponse(t as Either<Throwable, Any?>)
        .also { it.parameters = parameters }

}
