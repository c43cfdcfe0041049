/*
 * Error body decoded when no "error" key exists; time, details and reason default to null when
 * absent.
 */
package com.trading.common.net.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import org.threeten.bp.ZonedDateTime

/**
 * Decoding time needs a contextual ZonedDateTime serializer in the Json module.
 */
@Serializable
data class ErrorResponseV1(
    override val service: String,
    override val type: String,
    override val message: String,
    @Contextual
    val time: ZonedDateTime? = null,
    val details: String? = null,
    override val reason: JsonElement? = null
) : ErrorResponse, ReasonedError
