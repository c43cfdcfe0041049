/*
 * Maps each ad placement to the string value used for matching, for example CHATLIST to
 * "chatList".
 */
package com.elvivik.socialcloud.sdk.model.core.ad

enum class AmityAdPlacement(val value: String) {
    FEED("feed"),
    STORY("story"),

    COMMENT("comment"),

    CHAT("chat"),

    CHATLIST("chatList");

    companion object {
        /**
         * Does a linear, exact, case-sensitive match, so "Feed" or any unknown value returns null
         * instead of throwing.
         */
        fun enumOf(value: String): AmityAdPlacement? {
            for (type in AmityAdPlacement.values()) {
                if (value == type.value) return type
            }
            return null
        }
    }

}
