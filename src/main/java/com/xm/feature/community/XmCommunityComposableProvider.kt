/*
 * Supplies the app's own Compose UI wherever the UIKit asks for a comment tray or a story-loading
 * skeleton, mapping the kit's arguments onto CommentTray and StoryViewSkeleton.
 */
package com.xm.feature.community

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.uikit.community.compose.story.view.AmityStoryModalSheetUIState
import com.elvivik.socialcloud.uikit.community.compose.utils.AmityCustomComposableProvider
import com.xm.feature.community.ui.storycomments.CommentTray
import com.xm.feature.community.ui.storyview.StoryViewSkeleton

class XmCommunityComposableProvider() : AmityCustomComposableProvider {

    @Composable
    override fun ProvideCommentTray(reference: AmityComment.Reference, shouldAllowInteraction: Boolean, shouldAllowComment: Boolean) {
        CommentTray(
            reference = reference,
            isReadOnly = shouldAllowInteraction,
            isCommentingEnabled = shouldAllowComment,
        )
    }

    /**
     * This is the story-sheet variant. It builds a STORY comment reference from the sheet state's
     * story id and also passes the sheet's community, which the reference-only overload above does
     * not supply.
     */
    @Composable
    override fun ProvideCommentTray(modifier: Modifier, data: AmityStoryModalSheetUIState.OpenCommentTraySheet) {
        CommentTray(
            modifier = modifier,
            reference = AmityComment.Reference.STORY(data.storyId),
            community = data.community,
            isReadOnly = data.shouldAllowInteraction,
            isCommentingEnabled = data.shouldAllowComment,
        )
    }

    @Composable
    override fun ProvideStoryViewSkeleton(
        modifier: Modifier,
        shouldReportStory: Boolean,
        shouldShareStoryLink: Boolean,
        onCloseClicked: () -> Unit,
        onRetryClicked: () -> Unit
    ) {
        StoryViewSkeleton(modifier, onCloseClicked, onRetryClicked)
    }
}
