/*
 * Looks up one story target by type and id and returns it composed, or returns null when the
 * repository has none. The composer runs only on a found target, synchronously on the caller's
 * thread.
 */
package com.elvivik.socialcloud.sdk.social.domain.storytarget.get

import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import com.elvivik.socialcloud.sdk.social.domain.storytarget.composer.StoryTargetComposerUseCase

internal class GetStoryTargetUseCase {
    fun execute(targetType: AmityStory.TargetType, targetId: String) : AmityStoryTarget? {
        val storyTarget =
            StoryTargetRepository().getStoryTarget(targetType, targetId)
        return storyTarget?.let {
            StoryTargetComposerUseCase().execute(it)
        }
    }
}
