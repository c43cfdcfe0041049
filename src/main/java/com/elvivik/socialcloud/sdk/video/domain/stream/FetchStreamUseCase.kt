package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import io.reactivex.rxjava3.core.Completable

/** Fetches the stream from the server into the cache. */
internal class FetchStreamUseCase {

    fun execute(streamId: String): Completable = StreamRepository().fetchStream(streamId)
}
