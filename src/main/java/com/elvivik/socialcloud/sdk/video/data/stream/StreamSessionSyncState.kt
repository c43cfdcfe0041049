package com.elvivik.socialcloud.sdk.video.data.stream

/**
 * Where a viewing session stands in being reported to the server; the cache keeps [key].
 * A session starts PENDING, is SYNCING while sent, then SYNCED, or FAILED (sent again later).
 */
enum class StreamSessionSyncState(val key: String) {
    PENDING("pending"),
    SYNCING("syncing"),
    SYNCED("synced"),
    FAILED("failed");

    companion object {
        /** An unknown or missing key counts as PENDING, so the session is still reported. */
        fun enumOf(key: String?): StreamSessionSyncState = values().find { it.key == key } ?: PENDING
    }
}
