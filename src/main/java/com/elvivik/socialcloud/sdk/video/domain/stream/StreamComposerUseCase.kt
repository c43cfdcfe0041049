/*
 * Fills the lookup-based fields of an AmityStream in place and returns the same object. Moderation
 * is filled first, then the creator user, then the thumbnail image, each through a getter use case
 * created for that call.
 */
package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.domain.moderation.StreamModerationGetUseCase

internal class StreamComposerUseCase: ComposerUseCase() {

    fun execute(stream: AmityStream): AmityStream {
        addModeration(stream)
        addCreator(stream)
        addThumbnail(stream)
        return stream
    }

    private fun addCreator(stream: AmityStream) {
        stream.user = UserGetUseCase().execute(stream.creatorId)
    }

    private fun addModeration(stream: AmityStream) {
        stream.moderation = StreamModerationGetUseCase().execute(stream.moderationId)
    }

    private fun addThumbnail(stream: AmityStream) {
        // When thumbnailId is null, thumbnailImage keeps whatever value it already had.
        if (stream.thumbnailId != null) {
            stream.thumbnailImage = ImageGetUseCase().execute(stream.thumbnailId!!)
        }
    }

}
