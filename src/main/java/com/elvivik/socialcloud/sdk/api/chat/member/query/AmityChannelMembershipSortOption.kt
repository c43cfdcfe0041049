package com.elvivik.socialcloud.sdk.api.chat.member.query

/** Order of a channel member query, with the name the server uses. */
enum class AmityChannelMembershipSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
