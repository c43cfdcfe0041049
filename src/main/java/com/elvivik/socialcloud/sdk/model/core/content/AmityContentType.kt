package com.elvivik.socialcloud.sdk.model.core.content

/** The kind of content a feed's content-check settings apply to (the settings' contentType). */
enum class AmityContentType(val apiKey: String) {
    TEXT("text"),
    VIDEO("video");

    companion object {
        /** The type of this key; null for a missing key or one that is none of them. */
        fun enumOf(apiKey: String?): AmityContentType? = values().find { it.apiKey == apiKey }
    }
}
