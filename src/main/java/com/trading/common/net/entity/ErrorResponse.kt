package com.trading.common.net.entity

import kotlinx.serialization.Serializable

@Serializable(with = ErrorResponseDeserializer::class)
sealed interface ErrorResponse {

    val service: String
    val type: String
    val message: String

    // The serialization plugin gives the companion serializer(), which returns the content-based
    // ErrorResponseDeserializer (@Serializable(with)), so V1 or V2 is chosen from the JSON.
}
