/*
 * Passes a CommunityStoryTarget's display name, icon, state and public and official flags, along
 * with the caller's manage flag and click handler, to the library's story-target element.
 */
package com.xm.feature.community.ui.community.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elvivik.socialcloud.uikit.common.ui.scope.AmityComposeComponentScope
import com.elvivik.socialcloud.uikit.community.compose.story.target.elements.AmityStoryTargetElement
import com.xm.feature.community.ui.stories.model.CommunityStoryTarget

@Composable
fun CommunityStoryCell(
    modifier: Modifier = Modifier,
    componentScope: AmityComposeComponentScope,
    target: CommunityStoryTarget,
    canManage: Boolean,
    onClick: () -> Unit
) {
    // The arguments are positional, so their order must exactly match this element's parameter
    // order.
    AmityStoryTargetElement(
        modifier,
        componentScope,
        true,
        target.targetDisplayName,
        target.icon,
        target.state,
        target.isPublic,
        target.isOfficial,
        canManage,
        onClick
    )
}
