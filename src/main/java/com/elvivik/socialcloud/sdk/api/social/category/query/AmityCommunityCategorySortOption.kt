package com.elvivik.socialcloud.sdk.api.social.category.query

/** Order of a community category query, with the name the server uses. */
enum class AmityCommunityCategorySortOption(val apiKey: String) {
    NAME("name"),
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
