package com.elvivik.socialcloud.sdk.model.core.follow

/** State of a follow relationship, with the name the server and the cache use. */
enum class AmityFollowStatus(val apiKey: String) {
    ACCEPTED("accepted"),
    PENDING("pending"),
    BLOCKED("blocked"),
    NONE("none");

    companion object {
        /** Unknown names resolve to NONE. */
        fun enumOf(value: String?): AmityFollowStatus = values().find { it.apiKey == value } ?: NONE
    }
}
