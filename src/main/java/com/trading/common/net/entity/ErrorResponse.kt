package com.trading.common.net.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ErrorResponseDeserializer::class)
sealed interface ErrorResponse {

    val service: String
    val type: String
    val message: String

    companion object {
        /**
         * Points the companion serializer at the content-based deserializer, so V1 or V2 is chosen
         * from the JSON.
         */
        fun serializer(): KSerializer<ErrorResponse> = ErrorResponseDeserializer
    }
}
