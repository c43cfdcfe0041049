/*
 * Design preview of the story row built from three hard-coded community targets. The targets are
 * wrapped in a single static PagingData, so the row renders without any paging source or network.
 * The targets vary the ring state and the public and official flags, so the different cell looks
 * can be compared side by side.
 */
package com.xm.feature.community.ui.feed.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.uikit.community.compose.story.target.utils.AmityStoryTargetRingUiState
import com.xm.feature.community.ui.stories.model.CommunityStoryTarget
import com.xm.sharedui.theme.XmAppTheme
import kotlinx.coroutines.flow.flowOf

@Preview
@Composable
private fun FeedStoryRawPreview() {
    // The isPublic and isOfficial pairs are true/true, false/true and true/false, and the first
    // target's ring is SEEN while the other two are HAS_UNSEEN.
    val targets = listOf(
        CommunityStoryTarget(
            targetId = "target1",
            targetType = AmityStory.TargetType.COMMUNITY,
            targetDisplayName = "Sample Club",
            icon = "",
            isPublic = true,
            isOfficial = true,
            state = AmityStoryTargetRingUiState.SEEN,
        ),
        CommunityStoryTarget(
            targetId = "target2",
            targetType = AmityStory.TargetType.COMMUNITY,
            targetDisplayName = "Top Gear",
            icon = "",
            isPublic = false,
            isOfficial = true,
            state = AmityStoryTargetRingUiState.HAS_UNSEEN,
        ),
        CommunityStoryTarget(
            targetId = "target3",
            targetType = AmityStory.TargetType.COMMUNITY,
            targetDisplayName = "Worst Gear",
            icon = "",
            isPublic = true,
            isOfficial = false,
            state = AmityStoryTargetRingUiState.HAS_UNSEEN,
        )
    )

    // PagingData.from supplies all three items as already loaded, and flowOf emits it once, so the
    // lazy items report a count of 3 and never page further.
    val stories = flowOf(PagingData.from(targets)).collectAsLazyPagingItems()

    // The click handler does nothing, and the theme background with vertical padding gives the row
    // a surface to be previewed against.
    FeedStoryRaw(
        modifier = Modifier
            .background(XmAppTheme.currentColors.getBackground(), RectangleShape)
            .fillMaxSize()
            .padding(vertical = 16.dp),
        targets = stories,
        onClick = { _, _ -> },
    )
}
