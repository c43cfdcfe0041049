package com.elvivik.socialcloud.sdk.api.chat.member.query

/**
 * Filter type for querying channel member/banned/muted member
 */
enum class AmityChannelMembership(val apiKey: String) {
    MEMBER("member"),
    MUTED("muted"),
    BANNED("banned");

    companion object {
        /**
         * An unknown apiKey falls back to MEMBER instead of throwing.
         */
        fun enumOf(apiKey: String) =
            values().firstOrNull { it.apiKey == apiKey } ?: MEMBER
    }
}
