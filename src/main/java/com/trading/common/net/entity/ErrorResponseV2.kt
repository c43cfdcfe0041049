/*
 * Models an error body whose fields sit inside a nested "error" object; the outer class meets
 * ErrorResponse and ReasonedError by forwarding service, reason, message and type to that inner
 * object.
 */
package com.trading.common.net.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import org.threeten.bp.ZonedDateTime

@Serializable
data class ErrorResponseV2(
  val error: Error
) : ErrorResponse, ReasonedError {

  @Serializable
  data class Error(
    @SerialName(value = "title")
    override val message: String,
    @SerialName(value = "detail")
    val details: String? = null,
    override val service: String,
    override val type: String,
    @Contextual
    val time: ZonedDateTime? = null,
    override val reason: JsonElement? = null
  ) : ErrorResponse, ReasonedError

  override val service: String
    get() = error.service

  override val reason: JsonElement?
    get() = error.reason

  override val message: String
    get() = error.message
  override val type: String
    get() = error.type
}
