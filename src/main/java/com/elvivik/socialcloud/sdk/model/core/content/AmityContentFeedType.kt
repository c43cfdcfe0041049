package com.elvivik.socialcloud.sdk.model.core.content

/** Kind of feed that content belongs to, with the name the server uses. */
enum class AmityContentFeedType(val apiKey: String) {
    POST("post"),
    STORY("story"),
    MESSAGE("message");

    companion object {
        /** Unknown names resolve to POST. */
        fun enumOf(apiKey: String?): AmityContentFeedType = values().find { it.apiKey == apiKey } ?: POST
    }
}
