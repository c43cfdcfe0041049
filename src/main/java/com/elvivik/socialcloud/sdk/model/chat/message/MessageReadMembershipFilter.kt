/*
 * Pairs each read-membership filter with a string key, and converts keys back to constants.
 */
package com.elvivik.socialcloud.sdk.model.chat.message

enum class MessageReadMembershipFilter(val apiKey: String) {
    MEMBER("member"),
    BANNED("banned"),
    MUTED("muted"),
    NOT_MEMBER("non-member"),
    DELETED("deleted");

    companion object {
        fun enumOf(apiKey: String): MessageReadMembershipFilter {
            // Matching is case-sensitive, and any unmatched key, such as "banned " with its
            // trailing space, yields MEMBER.
            return values().firstOrNull { it.apiKey == apiKey } ?: MEMBER
        }
    }
}
