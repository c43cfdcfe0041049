package com.xm.webTrader.models.external.client_support

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One configuration per chat app. None has a default, so all five keys must be present when
 * decoding. The app's Retrofit decodes with Gson, so a key renamed for kotlinx is renamed for Gson
 * too (here and in IMAppConfiguration).
 */
@Serializable
data class ChatApiResponse (
    val line: IMAppConfiguration,
    @SerialName("livechat") @SerializedName("livechat") val liveChat: IMAppConfiguration,
    @SerialName("whatsapp") @SerializedName("whatsapp") val whatsApp: IMAppConfiguration,
    val viber: IMAppConfiguration,
    val telegram: IMAppConfiguration,
)
