package com.elvivik.socialcloud.sdk.video.model

/** Video resolution of a live stream broadcast: its key and the name sent to the server. */
enum class AmityBroadcastResolution(val apiKey: String, val readableName: String) {
    SD_480P("SD_480P", "480p"),
    HD_720P("HD_720P", "720p"),
    FHD_1080P("FHD_1080P", "1080p")
}
