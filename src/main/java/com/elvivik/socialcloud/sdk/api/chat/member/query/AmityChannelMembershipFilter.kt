/*
 * Pairs each channel membership filter with its API key, the membership types it covers and an
 * optional muted flag, and enumOf maps an API key back to a filter.
 */
package com.elvivik.socialcloud.sdk.api.chat.member.query

import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType

/**
 * Filter type for query channel membership
 */
enum class AmityChannelMembershipFilter(
    val apiKey: String,
    internal val memberships: List<AmityMembershipType>,
    internal val isMuted: Boolean?
) {
    ALL(
        "all",
        listOf(AmityMembershipType.MEMBER, AmityMembershipType.BANNED),
        null
    ),
    MEMBER(
        "member",
        listOf(AmityMembershipType.MEMBER),
        null
    ),
    /**
     * MUTED reuses ALL's types, which relies on ALL being declared first, and narrows them with
     * isMuted true.
     */
    MUTED(
        "muted",
        ALL.memberships,
        true
    ),
    BANNED(
        "banned",
        listOf(AmityMembershipType.BANNED),
        null
    );

    companion object {
        /**
         * An unmatched key such as "admin" falls back to ALL.
         */
        fun enumOf(apiKey: String) =
            values().firstOrNull { it.apiKey == apiKey } ?: ALL
    }
}
