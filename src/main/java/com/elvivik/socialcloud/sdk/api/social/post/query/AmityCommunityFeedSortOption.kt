package com.elvivik.socialcloud.sdk.api.social.post.query

/** Order of a community feed query, with the name the server uses. */
enum class AmityCommunityFeedSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
