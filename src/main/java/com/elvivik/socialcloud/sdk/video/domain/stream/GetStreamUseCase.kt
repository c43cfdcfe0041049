/*
 * Emits composed AmityStream values for an id. An empty id fails at once with ITEM_NOT_FOUND.
 * Otherwise each value from StreamRepository().observeStream passes through StreamComposerUseCase
 * before it is emitted.
 */
package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import io.reactivex.rxjava3.core.Flowable

internal class GetStreamUseCase {

    fun execute(streamId: String): Flowable<AmityStream> {
        if (streamId.isEmpty()) {
            return Flowable.error(
                AmityException.create(
                    "stream not found",
                    cause = null,
                    AmityError.ITEM_NOT_FOUND
                )
            )
        }
        return StreamRepository().observeStream(streamId).map {
            StreamComposerUseCase().execute(it)
        }
    }

}
