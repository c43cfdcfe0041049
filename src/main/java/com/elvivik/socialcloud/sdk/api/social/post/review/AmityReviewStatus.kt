package com.elvivik.socialcloud.sdk.api.social.post.review

/**
 * Represents the various review statuses of a post.
 */

enum class AmityReviewStatus(val apiKey: String) {
    PUBLISHED("published"),
    UNDER_REVIEW("reviewing"),
    DECLINED("declined");

    companion object {
        /**
         * Retrieve the enum value of [AmityReviewStatus] based from its key value (API key).
         * @param value Value from API.
         * @return [AmityReviewStatus] enum value
         */
        fun enumOf(value: String): AmityReviewStatus {
            // Any key that matches no apiKey maps to PUBLISHED instead of throwing, so the result
            // is never null.
            return values().find { it.apiKey == value }
                ?: PUBLISHED
        }
    }
}
