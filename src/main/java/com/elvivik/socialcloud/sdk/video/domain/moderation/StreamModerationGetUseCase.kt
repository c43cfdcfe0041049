package com.elvivik.socialcloud.sdk.video.domain.moderation

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStreamModeration
import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository

/** The cached moderation of a stream; null when it is not cached. */
internal class StreamModerationGetUseCase {
    fun execute(moderationId: String): AmityStreamModeration? =
        StreamRepository().getStreamModeration(moderationId)
}
