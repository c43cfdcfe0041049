/*
 * A closed set of IOException types, also LoggedError, that callers can match exhaustively:
 * connectivity loss, unauthorized, HTTP client or server errors with status code and optional
 * ApiError reason, and an unexpected fallback.
 */
package com.trading.common.net

import com.trading.core.util.log.LoggedError
import java.io.IOException

sealed class NetworkError(
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause), LoggedError {

    sealed class ConnectivityError : NetworkError() {
        object Offline : ConnectivityError()
        object Other : ConnectivityError()
    }

    object Unauthorized : NetworkError()

    /**
     * ServerError and ClientError override message as properties instead of passing it to
     * IOException, while UnexpectedError forwards both message and cause.
     */
    data class ServerError(
        val statusCode: Int,
        override val message: String,
        val reason: ApiError?
    ) : NetworkError()

    data class ClientError(
        val statusCode: Int,
        override val message: String?,
        val reason: ApiError?
    ) : NetworkError()

    data class UnexpectedError(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : NetworkError(message, cause)
}
