/*
 * Channel list filters, each pairing an API key with the membership types it matches. enumOf maps
 * any unknown key to ALL, whose membership list is empty.
 */
package com.elvivik.socialcloud.sdk.model.chat.channel

import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType

enum class AmityChannelFilter(val apiKey: String, val memberships: List<String>) {
    ALL("all", emptyList()),
    MEMBER("member", listOf(AmityMembershipType.MEMBER.apiKey)),
    NOT_MEMBER(
        "notMember",
        listOf(
            AmityMembershipType.NONE.apiKey,
            AmityMembershipType.BANNED.apiKey
        )
    );

    companion object {
        fun enumOf(apiKey: String): AmityChannelFilter {
            return values().find { it.apiKey == apiKey } ?: ALL
        }
    }
}
