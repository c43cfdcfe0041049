/*
 * Maps the ring state the caller passes in to a theme color and draws the avatar inside a ring of
 * that color. It then builds a single label line from the name, with markers added around it. The
 * whole 72dp column takes the tap and a test tag, and the element keeps no state of its own.
 */
package com.elvivik.socialcloud.uikit.community.compose.story.target.elements

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elvivik.socialcloud.uikit.common.ui.scope.AmityComposeComponentScope
import com.elvivik.socialcloud.uikit.common.ui.theme.AmityTheme
import com.elvivik.socialcloud.uikit.community.compose.story.target.utils.AmityStoryTargetRingUiState

/**
 * A story target: its avatar in a ring that tells its state, its name (with "+" in front when the
 * user may add a story, a lock when private, a check when official) and a tap.
 */
@Composable
fun AmityStoryTargetElement(
    modifier: Modifier = Modifier,
    componentScope: AmityComposeComponentScope,
    isCommunityTarget: Boolean,
    targetName: String,
    avatarUrl: String,
    ringUiState: AmityStoryTargetRingUiState,
    isPublicCommunity: Boolean,
    isOfficialCommunity: Boolean,
    shouldShowCreateStory: Boolean,
    onClick: () -> Unit
) {
    // The when lists all four states and has no else. A state added to the enum therefore stops
    // this from compiling until it is given a color.
    val ringColor = when (ringUiState) {
        AmityStoryTargetRingUiState.SYNCING -> AmityTheme.colors.secondary
        AmityStoryTargetRingUiState.FAILED -> AmityTheme.colors.alert
        AmityStoryTargetRingUiState.HAS_UNSEEN -> AmityTheme.colors.primary
        AmityStoryTargetRingUiState.SEEN -> AmityTheme.colors.baseShade4
    }
    // Width, click and test tag are on the whole column, so a tap on the name also calls onClick.
    // Community targets get the tag "community_story_target" and all others get "story_target".
    Column(
        modifier = modifier
            .width(72.dp)
            .clickable(onClick = onClick)
            .testTag(componentScope.getAccessibilityId(if (isCommunityTarget) "community_story_target" else "story_target")),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 64dp box minus 4dp of padding on each side leaves 64 − 2×4 = 56dp, which is exactly
        // the avatar's size. The 2dp ring is drawn inside that padding.
        Box(
            modifier = Modifier
                .size(64.dp)
                .border(width = 2.dp, color = ringColor, shape = CircleShape)
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = avatarUrl,
                contentDescription = targetName,
                modifier = Modifier.size(56.dp).clip(CircleShape)
            )
        }
        // The markers go in a fixed order. With both flags set, the label starts with "+ " and
        // then the private marker, each followed by a space.
        val prefix = buildString {
            if (shouldShowCreateStory) append("+ ")
            if (!isPublicCommunity) append("\uD83D\uDD12 ")
        }
        val suffix = if (isOfficialCommunity) " \u2713" else ""
        // One line with an ellipsis keeps the name and its markers inside the 72dp width. Because
        // the cut happens at the end, the suffix is lost first.
        Text(
            text = prefix + targetName + suffix,
            modifier = Modifier.padding(top = 4.dp),
            color = Color.Unspecified,
            style = AmityTheme.typography.caption,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
