package com.elvivik.socialcloud.sdk.api.social.comment.query

/**
 * [AmityCommentSortOption] for all available types to sort Comment query result.
 *
 * @see [AmityCommentQuery]
 */
enum class AmityCommentSortOption(val apiKey: String) {
    /**
     * [FIRST_CREATED] for sorting with first created timestamp.
     */
    FIRST_CREATED("firstCreated"),

    /**
     * [LAST_CREATED] for sorting with last created timestamp.
     */
    LAST_CREATED("lastCreated");

    /**
     * An unknown key falls back to LAST_CREATED instead of throwing. Matching is exact, so a key
     * in a different case also falls back.
     */
    companion object {
        /**
         * Gets [AmityCommentSortOption] from API key for [LAST_CREATED] by default.
         */
        fun enumOf(apiKey: String) = values().find { it.apiKey == apiKey } ?: LAST_CREATED
    }
}
