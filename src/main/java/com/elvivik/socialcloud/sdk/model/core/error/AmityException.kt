package com.elvivik.socialcloud.sdk.model.core.error

import com.google.gson.JsonParser
import retrofit2.HttpException

/** Failure of an SDK call: a message and the numeric code of its AmityError kind. */
class AmityException private constructor(
    message: String?,
    cause: Throwable?,
    val code: Int
) : Exception(message, cause) {

    companion object {
        @JvmStatic
        fun create(message: String?, cause: Throwable?, error: AmityError): AmityException =
            AmityException(message, cause, error.code)

        @JvmStatic
        fun create(message: String?, cause: Throwable?, code: Int): AmityException =
            AmityException(message, cause, code)

        /**
         * An AmityException is returned as it is. An HTTP error takes the code and message of the
         * server's error body; any other throwable becomes UNKNOWN with its own message.
         */
        @JvmStatic
        fun fromThrowable(throwable: Throwable): AmityException {
            if (throwable is AmityException) return throwable
            if (throwable is HttpException) {
                val body = try {
                    throwable.response()?.errorBody()?.string()
                } catch (e: Exception) {
                    null
                }
                val json = try {
                    body?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject
                } catch (e: Exception) {
                    null
                }
                val code = json?.get("code")?.takeIf { it.isJsonPrimitive }?.asInt
                val message = json?.get("message")?.takeIf { it.isJsonPrimitive }?.asString
                if (code != null) return AmityException(message ?: throwable.message(), throwable, code)
                if (throwable.code() == 401) return create(message ?: throwable.message(), throwable, AmityError.UNAUTHORIZED_ERROR)
                if (throwable.code() == 404) return create(message ?: throwable.message(), throwable, AmityError.ITEM_NOT_FOUND)
            }
            return create(throwable.message, throwable, AmityError.UNKNOWN)
        }
    }
}
