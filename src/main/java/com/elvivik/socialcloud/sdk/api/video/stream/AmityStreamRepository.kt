package com.elvivik.socialcloud.sdk.api.video.stream

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.stream.StreamLocalDataStore
import com.elvivik.socialcloud.sdk.video.domain.stream.FetchStreamUseCase
import com.elvivik.socialcloud.sdk.video.domain.stream.GetStreamUseCase
import io.reactivex.rxjava3.core.Flowable

/** Live streams. */
class AmityStreamRepository internal constructor() {

    /**
     * The stream as a live object: fetched from the server into the cache, then emitted (composed
     * with its user and moderation) every time its cache row changes. A failed fetch ends the
     * Flowable with the error, unless the stream is already cached: then the cached copy is used.
     */
    fun getStream(streamId: String): Flowable<AmityStream> {
        return FetchStreamUseCase().execute(streamId)
            .onErrorComplete { streamId.isNotEmpty() && StreamLocalDataStore().hasInLocal(streamId) }
            .andThen(GetStreamUseCase().execute(streamId))
    }

    /** A query of the streams of given statuses (statuses(...), then build().query()). */
    fun getStreams(): AmityStreamQuery.Builder = AmityStreamQuery.Builder()
}
