/*
 * Exposes three stream operations of StreamBroadcasterClient's function object as Rx types.
 * Creating a stream turns the returned pair into AmityBroadcasterData, with the first element as
 * the stream id and the second as the broadcasting URL.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class StreamBroadcasterRepository {
    fun createVideoStreaming(title: String,
                             description: String,
                             resolution: AmityBroadcastResolution,
                             thumbnailFileId: String? = null): Single<AmityBroadcasterData> = StreamBroadcasterClient.getFunction()
        .createVideoStreaming(title, description, resolution, thumbnailFileId)
        .map { AmityBroadcasterData(it.first, it.second) }

    fun getVideoStreaming(streamId: String): Single<PartialStreamData> = StreamBroadcasterClient.getFunction()
        .getStreamData(streamId)

    /**
     * Returns a Completable, so callers learn only whether disposal succeeded or failed.
     */
    fun disposeVideoStreaming(streamId: String): Completable = StreamBroadcasterClient.getFunction()
        .disposeVideoStreaming(streamId)
}
