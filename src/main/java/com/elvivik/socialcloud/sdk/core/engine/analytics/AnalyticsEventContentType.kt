package com.elvivik.socialcloud.sdk.core.engine.analytics

/** The kind of content an analytics event is about, by the server's name. */
enum class AnalyticsEventContentType(val apiKey: String) {
    POST("post"),
    STORY("story"),
    AD("ad");

    companion object {
        fun enumOf(apiKey: String?): AnalyticsEventContentType? = values().find { it.apiKey == apiKey }
    }
}
