package com.elvivik.socialcloud.sdk.api.social.community.query

/**
 *
 * Community sorting options.
 */
enum class AmityCommunitySortOption(val apiKey: String) {
    /**
     * To set sort community by DISPLAY_NAME
     *
     */
    DISPLAY_NAME("displayName"),

    /**
     * To set sort community by FIRST_CREATED
     *
     */
    FIRST_CREATED("firstCreated"),

    /**
     * To set sort community by LAST_CREATED
     *
     */
    LAST_CREATED("lastCreated");

    companion object {

        /**
         * To get sort via enum
         *
         * @param apiKey search by key
         * @return AmityCommunitySortOption
         */
        fun enumOf(apiKey: String?): AmityCommunitySortOption {
            // A null or unknown key falls back to LAST_CREATED, not the Builder's DISPLAY_NAME
            // default. For example, enumOf("name") returns LAST_CREATED.
            return values().find { apiKey == it.apiKey } ?: LAST_CREATED
        }
    }
}
