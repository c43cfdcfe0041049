/*
 * Pairs each membership filter with a string key, and looks constants up by that key.
 */
package com.elvivik.socialcloud.sdk.model.chat.message

enum class MessageDeliveredMembershipFilter(val apiKey: String) {
    MEMBER("member"),
    BANNED("banned"),
    MUTED("muted"),
    NOT_MEMBER("non-member"),
    DELETED("deleted");

    companion object {
        fun enumOf(apiKey: String): MessageDeliveredMembershipFilter {
            // Matching is exact, so an unknown key or a differently cased one such as "Member"
            // falls back to MEMBER.
            return values().firstOrNull { it.apiKey == apiKey } ?: MEMBER
        }
    }
}
