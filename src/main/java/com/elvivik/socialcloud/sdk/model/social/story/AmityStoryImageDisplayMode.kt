/*
 * Pairs each story image display mode with its string key.
 */
package com.elvivik.socialcloud.sdk.model.social.story

enum class AmityStoryImageDisplayMode(val apiKey: String) {

    FIT(apiKey = "fit"),

    FILL(apiKey = "fill");

    companion object {
        /**
         * Any unmatched string falls back to FIT instead of throwing.
         */
        fun enumOf(value: String) =
            values().find { it.apiKey == value } ?: FIT
    }

}
