/*
 * Callbacks the story panel invokes on display, on item-count changes and on refresh errors.
 */
package com.xm.feature.community.ui.feed.composable

import com.xm.feature.community.ui.stories.model.CommunityStoryTarget

interface CommunityFeedStoryPanelActions {
    fun onPanelShown()
    fun onTargetsLoaded(targets: List<CommunityStoryTarget>)
    fun onRetry()
}
