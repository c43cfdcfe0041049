/*
 * Shows a paged row of community story targets: a skeleton while the first refresh loads, the row
 * once items exist, and a retry request when refresh fails. Effects report to the actions when the
 * panel appears and when the item count changes, and they copy each snapshot into the shared
 * global target list.
 */
package com.xm.feature.community.ui.feed.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvivik.socialcloud.uikit.common.ui.base.AmityBaseComponent
import com.elvivik.socialcloud.uikit.community.compose.story.target.global.AmityStoryGlobalTargetTransferObject
import com.elvivik.socialcloud.uikit.community.compose.story.target.global.AmityStorySharedGlobalTargetsObject
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation
import com.xm.feature.community.ui.stories.composables.StoryRawSkeleton
import com.xm.feature.community.ui.stories.model.CommunityStoryTarget
import kotlinx.coroutines.flow.Flow

@Composable
fun CommunityFeedStoryPanel(
    modifier: Modifier = Modifier,
    state: Flow<PagingData<CommunityStoryTarget>>,
    actions: CommunityFeedStoryPanelActions,
) {
    val stories = state.collectAsLazyPagingItems()
    // Read here because a composition local cannot be read inside the non-composable click lambda
    // below.
    val context = LocalContext.current
    // Keyed on Unit, so onPanelShown runs once each time the panel enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        actions.onPanelShown()
    }

    // Runs only when the count changes. Going from 0 to 10 items reports 10 targets, and a next
    // page that brings it to 20 reports all 20 again. An update that keeps the count is not
    // reported.
    LaunchedEffect(stories.itemCount) {
        actions.onTargetsLoaded(stories.itemSnapshotList.items)
    }

    // Keeps the story viewer's global target list in sync with the loaded items
    LaunchedEffect(stories.itemSnapshotList.items) {
        AmityStorySharedGlobalTargetsObject.setTargets(stories.itemSnapshotList.items.map { item ->
            AmityStoryGlobalTargetTransferObject(
                item.targetId,
                item.targetType,
            )
        })
    }

    AmityBaseComponent(
        componentId = "story_tab_component",
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
        ) {
            // A successful refresh with zero items, or an error whose source refresh is not
            // NotLoading, matches no branch and leaves the column empty.
            when {
                stories.loadState.refresh is LoadState.Loading -> {
                    StoryRawSkeleton()
                }

                stories.loadState.refresh is LoadState.NotLoading && stories.itemCount != 0 -> {
                    // A tap opens the target's community page.
                    FeedStoryRaw(
                        modifier = Modifier.fillMaxSize(),
                        targets = stories,
                        onClick = { target, _ ->
                            AmityCommunityNavigation.navigateToCommunityDetails(context, target.targetId)
                        },
                    )
                }

                stories.loadState.refresh is LoadState.Error &&
                    stories.loadState.source.refresh is LoadState.NotLoading -> {
                    // Keyed on the refresh state, so onRetry runs once for each distinct error
                    // value rather than on every recomposition.
                    LaunchedEffect(stories.loadState.refresh) {
                        actions.onRetry()
                    }
                }
            }
        }
    }
}
