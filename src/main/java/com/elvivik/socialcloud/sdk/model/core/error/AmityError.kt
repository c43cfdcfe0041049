package com.elvivik.socialcloud.sdk.model.core.error

/**
 * Error kinds of the SDK, each with the numeric code that the server sends in an error body
 * ({"code": ..., "message": ...}) and that AmityException carries.
 */
enum class AmityError(val code: Int) {
    UNAUTHORIZED_ERROR(401000),
    USER_IS_GLOBAL_BANNED(403000),
    ITEM_NOT_FOUND(404000),
    FILE_SIZE_EXCEEDED(413000),
    MALFORMED_DATA(422000),
    UNSUPPORTED(501000),
    UNKNOWN(800000);

    companion object {
        /** The kind with this code; UNKNOWN for a code that has none. */
        @JvmStatic
        fun from(code: Int): AmityError = values().firstOrNull { it.code == code } ?: UNKNOWN

        /** The kind of an error that the SDK or its server gave; UNKNOWN for any other throwable. */
        @JvmStatic
        fun from(throwable: Throwable?): AmityError =
            if (throwable == null) UNKNOWN else from(AmityException.fromThrowable(throwable).code)
    }
}
