package com.trading.common.net

interface ApiError {

    /**
     * Implementations that don't override this return an empty default message.
     */
    fun getDefaultMessage(): String = ""

    /**
     * The translation key of this error's message; by default the default message.
     */
    val messageKey: String get() = getDefaultMessage()

    /**
     * The message of this error; by default its message key.
     */
    val message: String get() = messageKey

    /**
     * The server's error key of a failed call.
     */
    fun errorMessage(): String = message

}
