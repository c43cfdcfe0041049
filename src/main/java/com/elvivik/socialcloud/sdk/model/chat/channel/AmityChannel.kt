package com.elvivik.socialcloud.sdk.model.chat.channel

/** A chat channel; its type names what kind of chat it is (the cache keeps the type's apiKey). */
class AmityChannel(
    val channelId: String,
    val channelType: Type
) {

    enum class Type(val apiKey: String) {
        COMMUNITY("community"),
        CONVERSATION("conversation");

        companion object {
            /** A missing or unknown type counts as community (as SubChannelEntityMapper stores it). */
            fun enumOf(value: String?): Type = values().find { it.apiKey == value } ?: COMMUNITY
        }
    }
}
