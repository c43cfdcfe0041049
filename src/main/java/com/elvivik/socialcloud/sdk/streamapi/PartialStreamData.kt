package com.elvivik.socialcloud.sdk.streamapi

/**
 * What the player and the broadcaster need of a stream: whether it is live, its resolution, the
 * url it is broadcast to (null when the stream has none) and the urls it can be watched from
 * (one for a live stream, the recordings otherwise; null when it can be watched from none).
 */
data class PartialStreamData(
    val streamId: String,
    val isLive: Boolean,
    val resolution: String,
    val broadcastUrl: String?,
    val cdpUrl: List<String>?
) {
    /** The urls to play, as the player reads them. */
    val watchingUrls: List<String>?
        get() = cdpUrl
}
