/*
 * Community list filters, each keyed by a string value, with parsing that falls back to ALL.
 */
package com.elvivik.socialcloud.sdk.model.social.community

enum class AmityCommunityFilter(val value: String) {
    ALL("all"),
    MEMBER("member"),
    NOT_MEMBER("notMember");

    companion object {
        /**
         * Exact, case-sensitive match: "notmember" does not match NOT_MEMBER and yields ALL.
         */
        fun enumOf(value: String): AmityCommunityFilter {
            return AmityCommunityFilter.values().firstOrNull {
                it.value == value
            } ?: ALL
        }
    }
}
