/*
 * Maps each notification module to its string value.
 */
package com.elvivik.socialcloud.sdk.model.core.notification

enum class AmityUserNotificationModuleName(val value: String) {
    CHAT("chat"),
    SOCIAL("social"),
    VIDEO_STREAMING("video-streaming"),
    UNKNOWN_MODULE("unknown")
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or a string such as "Chat" yields
         * UNKNOWN_MODULE.
         */
        fun enumOf(value: String?) = (values().firstOrNull { it.value == value } ?: UNKNOWN_MODULE)
    }
}
