package com.trading.common.net

interface ApiError {

    /**
     * Implementations that don't override this return an empty default message.
     */
    fun getDefaultMessage(): String = ""

}
