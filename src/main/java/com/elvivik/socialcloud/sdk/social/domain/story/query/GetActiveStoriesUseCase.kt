/*
 * Wraps StoryRepository's paged active stories and composes each story as the paging library maps
 * it.
 */
package com.elvivik.socialcloud.sdk.social.domain.story.query

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.elvivik.socialcloud.sdk.social.domain.story.StoryComposerUseCase

import io.reactivex.rxjava3.core.Flowable

/** The active stories of a target, paged, each composed. */
internal class GetActiveStoriesUseCase {

    fun execute(
        targetType: AmityStory.TargetType,
        targetId: String,
        sortOption: AmityStorySortOption
    ): Flowable<PagingData<AmityStory>> {
        // The outer map runs once per PagingData emission and the inner one once per story as
        // pages load. Each story is composed when it is loaded, with a new StoryComposerUseCase
        // each time.
        return StoryRepository().getActiveStories(targetType, targetId, sortOption)
            .map { pagingData -> pagingData.map { StoryComposerUseCase().execute(it) } }
    }
}
