/*
 * Renders one story target through the SDK's story target element and forwards taps with the
 * target's id and type.
 */
package com.xm.feature.community.ui.feed.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.uikit.common.ui.scope.AmityComposeComponentScope
import com.elvivik.socialcloud.uikit.community.compose.story.target.elements.AmityStoryTargetElement
import com.xm.feature.community.ui.stories.model.CommunityStoryTarget

@Composable
fun FeedStoryCell(
    modifier: Modifier = Modifier,
    componentScope: AmityComposeComponentScope,
    target: CommunityStoryTarget,
    onClick: (String, AmityStory.TargetType) -> Unit,
) {
    // Remembered per onClick and target, so the element keeps the same lambda across
    // recompositions until either of them changes.
    val onClickCallback = remember(onClick, target) {
        { onClick(target.targetId, target.targetType) }
    }

    // Arguments are positional, so their order must match the element's parameter list. Both false
    // flags are the same for every cell.
    AmityStoryTargetElement(
        modifier,
        componentScope,
        false,
        target.targetDisplayName,
        target.icon,
        target.state,
        target.isPublic,
        target.isOfficial,
        false,
        onClickCallback,
    )
}
