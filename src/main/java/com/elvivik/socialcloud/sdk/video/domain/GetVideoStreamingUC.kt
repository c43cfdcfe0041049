package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import io.reactivex.rxjava3.core.Single

/**
 * An existing stream to broadcast again: its id and broadcasting url. A stream without a
 * broadcasting url cannot be published to, so it fails with ITEM_NOT_FOUND.
 */
internal class GetVideoStreamingUC {

    fun execute(streamId: String): Single<AmityBroadcasterData> =
        StreamBroadcasterRepository().getVideoStreaming(streamId).map {
            val url = it.broadcastUrl
                ?: throw AmityException.create("The stream has no broadcasting url", null, AmityError.ITEM_NOT_FOUND)
            AmityBroadcasterData(it.streamId, url)
        }
}
