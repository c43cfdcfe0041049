/*
 * Turns Retrofit, OkHttp and RxJava failures into NetworkError values and reads the API's JSON
 * error body. toNetworkErrorMapped classifies a Throwable by type and HTTP status. For HTTP errors
 * it delegates to httpToNetworkError, which runs the caller's apiErrorMapper and builds a message
 * from the decoded ErrorResponse. extractApiError later recovers the ApiError from a ClientError,
 * even when it is wrapped. Both body readers peek at a buffered copy, so the body stays readable.
 */
package com.trading.common.net

import com.trading.common.net.entity.ErrorResponse
import com.trading.core.util.log.tree.DebugAssertError
import io.reactivex.rxjava3.exceptions.CompositeException
import java.io.IOException
import java.nio.charset.Charset
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer
import retrofit2.HttpException
import timber.log.Timber

/**
 * Only a ClientError's reason is returned, so a ServerError yields null. Inside a
 * CompositeException the first ClientError wins, and if there is none the result is null.
 */
fun Throwable.extractApiError(): ApiError? {
    return when (this) {
        is CompositeException -> exceptions.filterIsInstance<NetworkError.ClientError>()
            .firstOrNull()
        is DebugAssertError -> cause as? NetworkError.ClientError
        is NetworkError.ClientError -> this
        else -> null
    }?.reason
}

/**
 * Hands the decoded body and HTTP code to config only when the body's service equals the requested
 * one or service is null. For example, requesting "a" against a body from "b" returns null without
 * calling config.
 */
@OptIn(InternalSerializationApi::class)
fun HttpException.parseApiError(service: String?, config: (ApiErrorResponse) -> ApiError?): ApiError? {
    return run {

        // A missing response or body rethrows this HttpException itself.
        val body = this.response()?.errorBody() ?: throw this

        val source = body.source()
        // Buffers the whole body and reads a clone, leaving the original bytes for later readers
        // such as httpToNetworkError.
        source.request(Long.MAX_VALUE)
        // Uses UTF-8 when the content type names no charset.
        val bodyString = source.buffer.clone().readString(body.contentType()?.charset() ?: Charset.forName("UTF-8"))

        val error = json.decodeFromString(ErrorResponse::class.serializer(), bodyString) ?: throw this

        error.takeIf { it.service == service || service == null }
    }?.let { error ->
        config.invoke(ApiErrorResponse(response = error, code = this.code()))
    }
}

/**
 * Returns [NetworkError] from [Throwable]
 */
fun Throwable.toNetworkError(): NetworkError =
    toNetworkErrorMapped(null) { null }

/**
 * Returns [NetworkError] from [Throwable]
 * Used for Retrofit/okhttp fails
 *
 * @param apiErrorMapper Get [ApiError] object from [HttpException] inside. Called only in case of network error.
 * @return maps internaly expected networkErrors on success, or returns [NetworkError.UnexpectedError] in fallback
 */
fun Throwable.toNetworkErrorMapped(
    service: String?,
    apiErrorMapper: (HttpException) -> ApiError?
): NetworkError {

    // NetworkError and NoConnectivityException are IOExceptions too, so they must be checked
    // before the generic IOException branch, which would turn them into ConnectivityError.Other.
    val computed = when (this) {
        is NetworkError -> this
        is NoConnectivityException -> NetworkError.ConnectivityError.Offline
        is IOException -> NetworkError.ConnectivityError.Other
        is HttpException -> {
            when (code()) {
                // 401 matches before the 4xx range, so it never parses the body.
                401 -> NetworkError.Unauthorized
                // For example, 404 gives ClientError(404, ...) and 503 gives ServerError(503,
                // ...). 300 is treated as a client error, while other codes yield null and end as
                // UnexpectedError.
                300, in 400 until 500 -> this.httpToNetworkError(service, apiErrorMapper) { message, reason ->
                    NetworkError.ClientError(code(), message, reason)
                }
                in 500 until 600 -> this.httpToNetworkError(service, apiErrorMapper) { message, reason ->
                    NetworkError.ServerError(code(), message, reason)
                }
                else -> null
            }
        }
        else -> null
    }

    // Anything left unclassified becomes UnexpectedError. A SerializationException gets a message
    // naming the service.
    return computed ?: when (this) {
        is SerializationException -> NetworkError.UnexpectedError("API failed parsing error $service", this)
        else -> NetworkError.UnexpectedError(cause = this)
    }
}

/**
 * Builds the error message from the status code and the parsed error body,
 * falling back to the exception message when the body cannot be parsed.
 */
@OptIn(InternalSerializationApi::class)
fun HttpException.httpToNetworkError(
    errorMessagePrefix: String?,
    apiErrorMapper: (HttpException) -> ApiError?,
    create: (errorMessage: String, apiError: ApiError?) -> NetworkError
): NetworkError {

    // A throwing mapper is only logged, and the resulting error carries a null ApiError.
    val apiError = runCatching { apiErrorMapper(this) }
        .onFailure { Timber.e(it, "HttpException: toNetworkError: ${this.code()}, ${this.message()}, ${it.message}") }

    // Decoded separately from the mapper. Any failure, including a missing body, falls back to the
    // status message, or an empty string.
    val errorText = runCatching {
        val errorBody = this.response()?.errorBody() ?: throw this

        val source = errorBody.source()
        source.request(Long.MAX_VALUE)
        val bodyString = source.buffer.clone()
            .readString(errorBody.contentType()?.charset() ?: Charset.forName("UTF-8"))
        json.decodeFromString(ErrorResponse::class.serializer(), bodyString) ?: throw this
    }.map { errResponse -> "${errResponse.service}: ${errResponse.message}" }
        .getOrElse { this.message().orEmpty() }

    // With prefix "orders", code 404 and a body with service "x" and message "not found", this
    // gives "orders\n404 x: not found". A null prefix gives "404 x: not found".
    return create(errorMessagePrefix?.let { "$it\n" }.orEmpty() + "${this.code()} $errorText", apiError.getOrNull())
}
