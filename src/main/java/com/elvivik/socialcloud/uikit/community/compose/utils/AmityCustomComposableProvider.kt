/*
 * An app implements these slots to put its own composables into the kit's screens. It registers
 * the implementation with AmitySDKComposableProvider, which holds it for the kit.
 */
package com.elvivik.socialcloud.uikit.community.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.uikit.community.compose.story.view.AmityStoryModalSheetUIState

/** The app's composables for parts of the kit's screens: the comment tray and the story skeleton. */
interface AmityCustomComposableProvider {

    @Composable
    fun ProvideCommentTray(reference: AmityComment.Reference, shouldAllowInteraction: Boolean, shouldAllowComment: Boolean)

    /**
     * This overload takes the story sheet's state as one value, which carries the story id, the
     * community and both permission flags.
     */
    @Composable
    fun ProvideCommentTray(modifier: Modifier, data: AmityStoryModalSheetUIState.OpenCommentTraySheet)

    @Composable
    fun ProvideStoryViewSkeleton(
        modifier: Modifier,
        shouldReportStory: Boolean,
        shouldShareStoryLink: Boolean,
        onCloseClicked: () -> Unit,
        onRetryClicked: () -> Unit
    )
}
