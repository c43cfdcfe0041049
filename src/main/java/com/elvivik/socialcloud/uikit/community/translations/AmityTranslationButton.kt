/*
 * Contract that picks which translation button state to show for a post or for a comment, given
 * the current user's id; the two overloads differ only in the target type.
 */
package com.elvivik.socialcloud.uikit.community.translations

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityTranslationButtonState

interface AmityTranslationButton {
    fun getState(
        amityPost: AmityPost,
        currentUserId: String
    ): AmityTranslationButtonState

    fun getState(
        amityComment: AmityComment,
        currentUserId: String
    ): AmityTranslationButtonState
}
