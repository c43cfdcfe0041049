package com.elvivik.socialcloud.sdk.core.mention

/** What a mention points at, with the name the server uses. */
enum class AmityMentionType(val apiKey: String) {
    USER("user"),
    CHANNEL("channel");

    companion object {
        /** Unknown names resolve to USER. */
        fun enumOf(value: String?): AmityMentionType = values().find { it.apiKey == value } ?: USER
    }
}
