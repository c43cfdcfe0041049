package com.elvivik.socialcloud.sdk.api.social.member.query

/** Order of a community member query, with the name the server uses. */
enum class AmityCommunityMembershipSortOption(val apiKey: String) {
    DISPLAY_NAME("displayName"),
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated")
}
