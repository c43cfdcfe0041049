/*
 * Turns the repository's stream of story-target lists into a stream of composed lists. Each
 * emitted list is mapped item by item and keeps its order and size, so an empty list passes
 * through empty.
 */
package com.elvivik.socialcloud.sdk.social.domain.storytarget.get

import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import com.elvivik.socialcloud.sdk.social.domain.storytarget.composer.StoryTargetComposerUseCase

import io.reactivex.rxjava3.core.Flowable

internal class GetStoryTargetsUseCase {
    fun execute(targets: List<Pair<AmityStory.TargetType, String>>) : Flowable<List<AmityStoryTarget>> {
        return StoryTargetRepository().getStoryTargets(targets)
            .map {
                it.map { StoryTargetComposerUseCase().execute(it) }
            }
    }
}
