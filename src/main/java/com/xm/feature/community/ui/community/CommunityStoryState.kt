/*
 * Snapshot the story panel renders: the loaded target, if any, and whether a fetch is in progress.
 */
package com.xm.feature.community.ui.community

import com.xm.feature.community.ui.stories.model.CommunityStoryTarget

data class CommunityStoryState(
    val target: CommunityStoryTarget?,
    val isLoading: Boolean,
)
