package com.elvivik.socialcloud.uikit.community.compose.story.view

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity

/** The bottom sheet a story shows over itself. */
sealed class AmityStoryModalSheetUIState {

    /** The comments of the story, in the community it was posted to. */
    data class OpenCommentTraySheet(
        val storyId: String,
        val community: AmityCommunity?,
        val shouldAllowInteraction: Boolean,
        val shouldAllowComment: Boolean
    ) : AmityStoryModalSheetUIState()
}
