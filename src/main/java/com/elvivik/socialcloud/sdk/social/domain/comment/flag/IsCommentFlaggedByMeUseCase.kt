package com.elvivik.socialcloud.sdk.social.domain.comment.flag

import com.elvivik.socialcloud.sdk.core.data.flag.FlagRepository

/** Whether the signed-in user has flagged the comment, as its cached flag tells (false when not cached). */
class IsCommentFlaggedByMeUseCase {

    fun execute(commentId: String): Boolean = FlagRepository().isCommentFlaggedByMe(commentId)
}
