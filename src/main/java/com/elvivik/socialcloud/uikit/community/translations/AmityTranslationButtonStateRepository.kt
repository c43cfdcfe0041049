/*
 * Holds a replaceable AmityTranslationButton implementation whose default returns HIDE for every
 * post and every comment.
 */
package com.elvivik.socialcloud.uikit.community.translations

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityTranslationButtonState

object AmityTranslationButtonStateRepository {

    /**
     * Assign a replacement before XmAmityTranslationButtonState is first accessed, because that
     * object captures this value once when it is initialized and does not see later reassignments.
     */
    var repository: AmityTranslationButton = object : AmityTranslationButton {
        override fun getState(
            amityPost: AmityPost,
            currentUserId: String
        ): AmityTranslationButtonState = AmityTranslationButtonState.HIDE

        override fun getState(
            amityComment: AmityComment,
            currentUserId: String
        ): AmityTranslationButtonState = AmityTranslationButtonState.HIDE
    }
}
