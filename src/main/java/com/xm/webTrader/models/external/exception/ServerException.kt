/*
 * Turns a failed server call into one exception type, whether it came as a Retrofit HttpException
 * or as a NetworkError. The companion factories derive a message key and a code from the source
 * and then call the matching constructor. That constructor builds an internal text for logging and
 * records the origin, 1 for HTTP and 2 for NetworkError. getDescription and getCode expose that
 * text and origin, while getSeverity ranks known message keys.
 */
package com.xm.webTrader.models.external.exception

import com.google.gson.Gson
import com.trading.common.net.NetworkError
import com.xm.logger.models.WebTraderException

import errormodel.ErrorModel

import legacyerror.toLegacyErrorMessage

import java.util.HashMap

import logging.Logger

import okhttp3.ResponseBody

import retrofit2.HttpException

open class ServerException : WebTraderException {

    /**
     * The HTTP status or error code from the source; fromNetworkError supplies 401 or 500 when the
     * error carries no code.
     */
    private val mErrorCode: Int

    private val mInternalMessage: String

    /**
     * Returned by getCode, so callers get the origin (1 or 2) there, not the HTTP status.
     */
    private val mOrigin: Int

    constructor(message: String, errorCode: Int, error: HttpException) : super(message) {
        mErrorCode = errorCode

        val stringBuilder = StringBuilder()
        stringBuilder.append("http message=").append(error.message)
        // The request URL and the error body are added only when a Retrofit response is present,
        // each on its own line.
        error.response()?.run {
            raw()?.request?.run {
                stringBuilder.append(System.lineSeparator()).append("url=").append(url)
            }

            errorBody()?.run {
                try {
                    // string() consumes the body. fromHttpException only peeks at it before
                    // calling this constructor, so the body text is still here to read.
                    stringBuilder.append(System.lineSeparator()).append("error message=").append(string())
                } catch (exception: Exception) {
                    stringBuilder.append(System.lineSeparator()).append("error message=").append(exception)
                }
            }
        }

        mInternalMessage = stringBuilder.toString()
        mOrigin = 1
    }

    constructor(message: String, errorCode: Int, error: NetworkError) : super(message) {
        mErrorCode = errorCode
        // Falls back to toString() when the error has no message.
        mInternalMessage = error.message ?: error.toString()
        mOrigin = 2
    }

    val errorCode: Int
        get() = mErrorCode

    val internalMessage: String
        get() = mInternalMessage

    override fun getDescription() = internalMessage

    override fun getCode() = mOrigin

    /**
     * Maps known login and maintenance message keys to severity levels; any other message,
     * including an empty one, gets 3.
     */
    override fun getSeverity(): Int {
        return when (message) {
            "errors.login.invalidCredentials" -> 0
            "errors.login.invalidServerType" -> 2
            "errors.login.missingParameters" -> 4
            "errors.systemUnderMaintenance" -> 1
            else -> 3
        }
    }

    override fun toString(): String {
        return "ServerException{" +
            "mErrorCode=" + mErrorCode +
            ", mInternalMessage='" + mInternalMessage + '\''.toString() +
            '}'.toString() + ' '.toString() + super.toString()
    }

    companion object {

        @JvmStatic
        fun fromNetworkError(error: NetworkError): ServerException {
            // Only ServerError and ClientError with an errorModel yield a message key; a missing
            // model gives an empty key, and unknown kinds are logged and also give an empty key.
            val errorMessage = when (error) {
                is NetworkError.ServerError -> error.errorModel?.toLegacyErrorMessage() ?: ""
                is NetworkError.ClientError -> error.errorModel?.toLegacyErrorMessage() ?: ""
                // Unauthorized is matched as a single object, not by type, and pairs with code 401
                // below.
                NetworkError.Unauthorized -> "errors.login.tokens.expired"
                else -> {
                    Logger.getInstance().log(2, "Unable to convert NetworkError $error to LegacyErrorMessage")
                    ""
                }
            }

            val errorCode = when (error) {
                is NetworkError.ServerError -> error.code
                is NetworkError.ClientError -> error.code
                NetworkError.Unauthorized -> 401
                else -> {
                    Logger.getInstance().log(2, "Unable to convert NetworkError $error to LegacyErrorCode")
                    500 // return Server Error by default
                }
            }

            return ServerException(errorMessage, errorCode, error)
        }

        /**
         * Get [ServerException] from [HttpException].
         * @param exception [HttpException].
         * @return [ServerException].
         */
        @JvmStatic
        fun fromHttpException(exception: HttpException): ServerException {
            val errorMessage: String

            val errorResponse = exception.response()
            // Without a Retrofit response, the exception's own message becomes the key, or an
            // empty one if it is null.
            if (errorResponse != null) {
                val errorBody: ResponseBody? = errorResponse.errorBody()
                if (errorBody == null) {
                    // With no error body, the status reason phrase of the raw response is used as
                    // the message.
                    errorMessage = errorResponse.raw().message

                } else {

                    var jsonError = ""
                    // The `!!` turns a null result from fromJson into an exception, which also takes the
                    // fallback path.
                    errorMessage = try {
                        // peek() reads the body without consuming it, so the constructor can still
                        // read it. jsonError is declared outside the try so the log below shows
                        // the text that failed to parse.
                        jsonError = errorBody.source().peek().readUtf8()
                        Gson()
                            .fromJson(jsonError, ErrorModel::class.java)!!
                            .toLegacyErrorMessage()
                    } catch (e: Exception) {

                        // Records both the raw body and the parse error before falling back.
                        val errors = HashMap<String, String?>().apply {
                            put("response", jsonError)
                            put("exception", e.message)
                        }
                        Logger.getInstance().logWithTag("ServerException", 2, errors, "Could not initialize error model")

                        // fall back to the HTTP status message
                        errorResponse.raw().message
                    }
                }
            } else {
                errorMessage = exception.message ?: ""
            }

            // errorCode is always the HTTP status from exception.code(), whichever path produced
            // the message.
            return ServerException(errorMessage, exception.code(), exception)
        }
    }
}
