/*
 * Community membership states, each carrying a lowercase string value.
 */
package com.elvivik.socialcloud.sdk.model.social.member

enum class AmityCommunityMembership(val value: String) {
    MEMBER("member"),
    BANNED("banned");

    companion object {
        /**
         * Null or unknown input yields MEMBER, so a missing value is treated as membership rather
         * than a ban.
         */
        fun enumOf(value: String?): AmityCommunityMembership {
            return AmityCommunityMembership.values().find {
                it.value == value
            } ?: MEMBER
        }
    }
}
