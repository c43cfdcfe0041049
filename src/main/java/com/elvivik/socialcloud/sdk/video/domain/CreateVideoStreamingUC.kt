/*
 * Hands the title, description and resolution to StreamBroadcasterRepository and returns its
 * Single of the new stream's broadcaster data, adding no checks of its own.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import io.reactivex.rxjava3.core.Single

/** Creates a new stream to broadcast at the resolution. */
internal class CreateVideoStreamingUC {

    fun execute(title: String, description: String, resolution: AmityBroadcastResolution): Single<AmityBroadcasterData> =
        StreamBroadcasterRepository().createVideoStreaming(title, description, resolution)
}
