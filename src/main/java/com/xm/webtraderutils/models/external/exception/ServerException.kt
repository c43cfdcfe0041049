/*
 * Wraps a failed server call as a WebTraderException that carries a status code, a diagnostic
 * detail string and an error type. The companion factories derive the message and code either from
 * a NetworkError, giving type NEW, or from a Retrofit HttpException, giving type LEGACY, and then
 * call the matching constructor. getEventType maps a few known message keys to numeric event
 * codes, while getErrorDetails and toString expose the detail string.
 */
package com.xm.webtraderutils.models.external.exception

import com.google.gson.Gson
import com.trading.common.net.NetworkError
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.ErrorModel

import java.net.HttpURLConnection

import retrofit2.HttpException

import timber.log.Timber

open class ServerException : WebTraderException {
    val errorCode: Int

    val internalMessage: String

    final override val errorType: ErrorType

    constructor(errorMessage: String, errorCode: Int, networkError: NetworkError) : super(errorMessage) {
        this.errorCode = errorCode
        internalMessage = networkError.message ?: networkError.toString()
        errorType = ErrorType.NEW
    }

    /**
     * Builds the details line by line: the HTTP message, then the request URL and error body when
     * the response has them. fromHttpException reads the body through peek(), so its bytes are
     * still present when string() reads them here. If that read throws, the exception is written
     * in place of the body.
     */
    constructor(errorMessage: String, errorCode: Int, exception: HttpException) : super(errorMessage) {
        this.errorCode = errorCode
        internalMessage = StringBuilder().apply {
            append("http message=").append(exception.message)
            exception.response()?.let { response ->
                response.raw().request?.let { request ->
                    append(System.lineSeparator()).append("url=").append(request.url)
                }
                response.errorBody()?.apply {
                    try {
                        append(System.lineSeparator()).append("error message=").append(string())
                    } catch (e: Exception) {
                        append(System.lineSeparator()).append("error message=").append(e)
                    }
                }
            }
        }.toString()
        errorType = ErrorType.LEGACY
    }

    final override fun getErrorDetails(): String = internalMessage

    final override fun getEventType(): Int {
        // Any message other than these four keys, including an empty one, maps to 6.
        return when (message) {
            "errors.login.invalidCredentials" -> 3
            "errors.login.invalidServerType" -> 5
            "errors.login.missingParameters" -> 7
            "errors.systemUnderMaintenance" -> 4
            else -> 6
        }
    }

    final override fun toString(): String =
        "ServerException{mErrorCode=$errorCode, mInternalMessage='$internalMessage'} ${super.toString()}"

    companion object {
        fun fromNetworkError(networkError: NetworkError): ServerException {
            // Client and server errors take the message from their reason, or an empty string when
            // the reason is null; Unauthorized gets a fixed key that getEventType maps to 6.
            val errorMessage = when (networkError) {
                is NetworkError.ClientError -> networkError.reason?.errorMessage() ?: ""
                is NetworkError.ServerError -> networkError.reason?.errorMessage() ?: ""
                NetworkError.Unauthorized -> "errors.login.tokens.expired"
                else -> {
                    Timber.w("Unable to convert NetworkError $networkError to LegacyErrorMessage")
                    ""
                }
            }

            val errorCode = when (networkError) {
                is NetworkError.ClientError -> networkError.statusCode
                is NetworkError.ServerError -> networkError.statusCode
                NetworkError.Unauthorized -> HttpURLConnection.HTTP_UNAUTHORIZED
                else -> {
                    Timber.w("Unable to convert NetworkError $networkError to LegacyErrorCode")
                    HttpURLConnection.HTTP_INTERNAL_ERROR
                }
            }

            return ServerException(errorMessage, errorCode, networkError)
        }

        fun fromHttpException(exception: HttpException): ServerException {
            val response = exception.response()
            // Prefer the message from the error body; fall back to the HTTP status message.
            val errorMessage = if (response != null) {
                run errorBody@{
                    response.errorBody()?.let { body ->
                        var responseString = ""
                        try {
                            responseString = body.source().peek().readUtf8()
                            // A missing, unreadable or unparseable body falls through to the raw
                            // response status message below.
                            return@errorBody Gson().fromJson(responseString, ErrorModel::class.java).errorMessage()
                        } catch (e: Exception) {
                            Timber.tag("ServerException")
                            // Priority 5 is Android's WARN level.
                            Timber.log(
                                5,
                                "Could not initialize error model",
                                hashMapOf("response" to responseString, "exception" to e.message)
                            )
                        }
                    }
                    response.raw().message
                }
            } else {
                exception.message
            }
            // The status code comes from the HttpException whether or not a response is present.
            return ServerException(errorMessage.orEmpty(), exception.code(), exception)
        }
    }
}
