package com.xm.webTrader.models.external.client_support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One configuration per chat app. None has a default, so all five keys must be present when
 * decoding.
 */
@Serializable
data class ChatApiResponse (
    val line: IMAppConfiguration,
    @SerialName("livechat") val liveChat: IMAppConfiguration,
    @SerialName("whatsapp") val whatsApp: IMAppConfiguration,
    val viber: IMAppConfiguration,
    val telegram: IMAppConfiguration,
)
