package com.elvivik.socialcloud.sdk.video.model

/** A stream being broadcast from this device: its id and the url it is published to. */
data class AmityBroadcasterData(
    val streamId: String,
    val broadcastingUrl: String
)
