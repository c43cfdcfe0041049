/*
 * Wraps StoryRepository's single page of stories for several targets and composes each story of
 * every list it emits.
 */
package com.elvivik.socialcloud.sdk.social.domain.story.query

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.elvivik.socialcloud.sdk.social.domain.story.StoryComposerUseCase

import io.reactivex.rxjava3.core.Flowable

/** The stories of several targets, fetched as one page, each composed. */
internal class GetStoriesByTargetsUseCase {

    fun execute(
        targets: List<Pair<AmityStory.TargetType, String>>,
        sortOption: AmityStorySortOption
    ): Flowable<List<AmityStory>> {
        // Every emitted list is composed in full, with a new StoryComposerUseCase per story, so
        // the work grows with the list size on each emission.
        return StoryRepository().getStoriesByTargets(targets, sortOption)
            .map { stories -> stories.map { StoryComposerUseCase().execute(it) } }
    }
}
