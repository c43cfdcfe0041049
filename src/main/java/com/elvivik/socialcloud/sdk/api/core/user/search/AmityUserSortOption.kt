package com.elvivik.socialcloud.sdk.api.core.user.search

/** Order of a user query, with the name the server uses. */
enum class AmityUserSortOption(val apiKey: String) {
    DISPLAY_NAME("displayName"),
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
