/*
 * Feed states keyed by the strings used in API requests and responses.
 */
package com.elvivik.socialcloud.sdk.model.social.feed

enum class AmityFeedType(val apiKey: String) {
    PUBLISHED("published"),
    REVIEWING("reviewing"),
    DECLINED("declined"),
    NONE("none");

    companion object {
        /**
         * Accepts null; null or an unknown key yields NONE, so callers always get a value.
         */
        fun enumOf(value: String?): AmityFeedType {
            return values().firstOrNull { it.apiKey == value } ?: NONE
        }
    }
}
