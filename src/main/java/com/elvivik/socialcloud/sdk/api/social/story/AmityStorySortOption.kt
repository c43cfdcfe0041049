/*
 * Maps story sort choices to API key strings and back; enumOf returns FIRST_CREATED for any key
 * other than "lastCreated".
 */
package com.elvivik.socialcloud.sdk.api.social.story

/**
 * Story sort option.
 *
 */
enum class AmityStorySortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),

    LAST_CREATED("lastCreated");

    companion object {
        fun enumOf(apiKey: String) =
            when (apiKey) {
                LAST_CREATED.apiKey -> LAST_CREATED
                else -> FIRST_CREATED
            }
    }
}
