package com.elvivik.socialcloud.sdk.model.chat.member

/** Membership of a user in a channel, with the name the server and the cache use. */
enum class AmityMembershipType(val apiKey: String) {
    NONE("none"),
    MEMBER("member"),
    BANNED("banned");

    companion object {
        /** Unknown names resolve to NONE. */
        fun enumOf(value: String?): AmityMembershipType = values().find { it.apiKey == value } ?: NONE
    }
}
