package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import io.reactivex.rxjava3.core.Completable

/** Ends a broadcast stream on the server. */
internal class DisposeStreamBroadcasterUseCase {

    fun execute(streamId: String): Completable = StreamRepository().disposeVideoStreaming(streamId)
}
