/*
 * Holds one story target for the community story row: its id and type, display name, icon string,
 * public and official flags, and ring UI state. equals, hashCode and toString are written by hand
 * over all seven properties. As a result, two instances with equal fields compare equal and hash
 * alike.
 */
package com.xm.feature.community.ui.stories.model

import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.uikit.community.compose.story.target.utils.AmityStoryTargetRingUiState

class CommunityStoryTarget(
    val targetId: String,
    val targetType: AmityStory.TargetType,
    val targetDisplayName: String,
    val icon: String,
    val isPublic: Boolean,
    val isOfficial: Boolean,
    val state: AmityStoryTargetRingUiState
) {
    override fun equals(other: Any?): Boolean {
        // Same reference short-circuits the field checks.
        if (this === other) return true
        if (other !is CommunityStoryTarget) return false

        if (targetId != other.targetId) return false
        if (targetType != other.targetType) return false
        if (targetDisplayName != other.targetDisplayName) return false
        if (icon != other.icon) return false
        if (isPublic != other.isPublic) return false
        if (isOfficial != other.isOfficial) return false
        // state is compared with its own equals, so a change in ring state alone makes two targets
        // unequal.
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, so field order affects the
        // hash; it uses the same seven fields as equals to stay consistent with it.
        var result = targetId.hashCode()
        result = 31 * result + targetType.hashCode()
        result = 31 * result + targetDisplayName.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + isPublic.hashCode()
        result = 31 * result + isOfficial.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommunityStoryTarget(targetId=$targetId, targetType=$targetType, targetDisplayName=$targetDisplayName, icon=$icon, isPublic=$isPublic, isOfficial=$isOfficial, state=$state)"
    }
}
