/*
 * Renders a community's story ring in the story tab. It reads a manage-permission flow and a paged
 * story list from the view model and starts loading the story target. It then shows a one-row
 * skeleton while loading, nothing when there is no target or a non-manager would face an empty
 * list, and otherwise one story cell.
 */
package com.xm.feature.community.ui.community.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.elvivik.socialcloud.uikit.common.ui.base.AmityBaseComponent
import com.xm.feature.community.ui.community.CommunityStoriesViewModel
import com.xm.feature.community.ui.stories.composables.StoryRawSkeleton

@Composable
fun CommunityStoryPanel(
    modifier: Modifier = Modifier,
    communityId: String,
    viewModel: CommunityStoriesViewModel = viewModel()
) {

    // Keyed on view model and community, so each flow is built once per community; permission
    // reads false until its first emission.
    val canManage = remember(viewModel, communityId) {
        viewModel.checkManageStoryPermission(communityId)
    }.collectAsState(false)

    val stories = remember(viewModel, communityId) {
        viewModel.getStories(communityId)
    }.collectAsLazyPagingItems()

    LaunchedEffect(viewModel, communityId) { viewModel.fetchStoryTarget(communityId) }

    val storyTargetUiState by viewModel.state.collectAsState()

    // Holds true when the paged list has zero items, recomputed only when itemCount changes.
    val hasStory = remember { derivedStateOf { stories.itemCount == 0 } }

    if (storyTargetUiState.isLoading) {
        StoryRawSkeleton(count = 1)
        return
    }

    val target = storyTargetUiState.target ?: return

    // For example, canManage false with itemCount 0 returns here, so nothing is drawn.
    if (!canManage.value && hasStory.value) return

    AmityBaseComponent(componentId = "story_tab_component") {
        // The tap would open the story viewer (stories to show) or the story creator (a manager and
        // no story yet); neither page is in the tree, so the cell only shows the community's ring.
        CommunityStoryCell(modifier, componentScope, target, canManage.value) {}
    }
}
