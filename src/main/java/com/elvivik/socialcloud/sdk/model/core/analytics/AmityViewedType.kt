package com.elvivik.socialcloud.sdk.model.core.analytics

/**
* Type of content that was viewed, with the key it is sent under to the API.
*/
enum class AmityViewedType(val apiKey: String) {
    POST("post"),
    STORY("story");

    companion object {
        /**
         * Returns null for an unknown key; matching is exact and case-sensitive.
         */
        fun enumOf(apiKey: String) = values().firstOrNull { it.apiKey == apiKey }
    }
}
