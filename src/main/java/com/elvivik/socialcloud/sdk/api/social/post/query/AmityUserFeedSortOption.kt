package com.elvivik.socialcloud.sdk.api.social.post.query

/** Order of a user feed query, with the name the server uses. */
enum class AmityUserFeedSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
