package com.elvivik.socialcloud.sdk.model.core.pin

/** The order pinned posts are listed in: by when they were pinned, or by when the posts were made. */
enum class AmityPinSortByOptions(val apiKey: String) {
    LAST_PINNED("lastPinned"),
    LAST_CREATED("lastCreated");

    companion object {
        /** A null or unknown key falls back to LAST_PINNED. */
        fun enumOf(apiKey: String?): AmityPinSortByOptions =
            values().firstOrNull { it.apiKey == apiKey } ?: LAST_PINNED
    }
}
