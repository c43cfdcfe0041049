package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.social.data.post.PostLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

/**
 * A comment was made. A new comment is not cached yet, so the event is stored when the post it
 * comments on is cached (comments on stories and other content come through their own queries).
 */
internal class CommentCreated : CommentEventListener() {
    override val eventName = "comment.created"

    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto): Boolean {
        val comment = dto.comments.firstOrNull() ?: return false
        return comment.referenceType == "post" && PostLocalDataStore().hasInLocal(comment.referenceId)
    }
}
