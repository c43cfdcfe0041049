/*
 * Passes the title, description, resolution and optional thumbnail file id to a new
 * StreamRepository and returns its Single of a string paired with a nullable string, unchanged.
 */
package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import io.reactivex.rxjava3.core.Single

internal class CreateStreamBroadcasterUseCase {

    fun execute(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<Pair<String, String?>> {
        return StreamRepository().createStreamBroadcaster(title, description, resolution, thumbnailFileId)
    }
}
