package com.elvivik.socialcloud.sdk.api.chat.message.query

/** Order of a message query, with the name the server uses. */
enum class AmityMessageQuerySortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
