/*
 * Actions for the API call reducer: Initiate starts a request, LoadingResponse carries its Either
 * outcome, and Cancel, Retry and Reset act on the call.
 */
package com.trading.core.tka.state

import arrow.core.Either

sealed class ApiCallAction<PARAMETERS, SUCCESS> {

    data class Initiate<PARAMETERS>(val parameters: PARAMETERS, val restart: Boolean) : ApiCallAction<PARAMETERS, Any?>()
    data class LoadingResponse<SUCCESS>(
        val result: Either<Throwable, SUCCESS>,
    ) : ApiCallAction<Any, SUCCESS>() {
        var parameters: Any = Unit
        val value = result.getOrNull()
        /**
         * Flips the Either so that getOrNull yields the throwable of a Left; for a success it
         * yields null.
         */
        val error: Throwable? = when (result) {
            is Either.Right -> Either.Left(result.value)
            is Either.Left -> Either.Right(result.value)
        }.getOrNull()
    }

    object Cancel : ApiCallAction<Any?, Any?>()

    object Retry : ApiCallAction<Any?, Any?>()
    object Reset : ApiCallAction<Any?, Any?>()
}
