package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository
import io.reactivex.rxjava3.core.Completable

/** Ends the stream on the server once this device stops publishing it. */
internal class DisposeVideoStreamingUC {

    fun execute(streamId: String): Completable = StreamBroadcasterRepository().disposeVideoStreaming(streamId)
}
