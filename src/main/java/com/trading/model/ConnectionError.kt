package com.trading.model

/**
 * All four fields are plain strings, so equality covers service, type, message and details.
 */
data class ConnectionError(
    val service: String,
    /** The exception class name. */
    val type: String,
    /** The exception message. */
    val message: String,
    /** Extended details of the error. */
    val details: String
)
