/*
 * Creates a stream, then passes the id string that comes back to GetStreamUseCase. The caller
 * receives the first composed stream for that id, with creator, moderation and thumbnail filled
 * in.
 */
package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import io.reactivex.rxjava3.core.Single

internal class CreateStreamUseCase {

    fun execute(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<AmityStream> {
        return StreamRepository().createStream(title, description, resolution, thumbnailFileId)
                .flatMap {
                    GetStreamUseCase().execute(it).firstOrError()
                }
    }
}
