/*
 * Lists the query options for global story targets, each carrying the string key used for the API.
 */
package com.elvivik.socialcloud.sdk.api.social.storytarget

enum class AmityGlobalStoryTargetsQueryOption(val apiKey: String) {
    UNSEEN("unseen"),

    SEEN("seen"),

    ALL("all"),

    SMART("smart");

    companion object {
        /**
         * Any key that matches none of the first three becomes SMART, so every input yields a
         * value.
         */
        fun enumOf(apiKey: String) =
            when (apiKey) {
                UNSEEN.apiKey -> UNSEEN
                SEEN.apiKey -> SEEN
                ALL.apiKey -> ALL
                else -> SMART
            }
    }
}
