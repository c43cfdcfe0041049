package com.elvivik.socialcloud.uikit.community.compose.story.target.global

import com.elvivik.socialcloud.sdk.model.social.story.AmityStory

/** A story target of the global list, as the story viewer pages through them. */
data class AmityStoryGlobalTargetTransferObject(
    val targetId: String,
    val targetType: AmityStory.TargetType
)

/** The story targets the feed shows, in order, for the story viewer to move between. */
object AmityStorySharedGlobalTargetsObject {

    var targets: List<AmityStoryGlobalTargetTransferObject> = emptyList()
        private set

    fun setTargets(targets: List<AmityStoryGlobalTargetTransferObject>) {
        this.targets = targets
    }
}
