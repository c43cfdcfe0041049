package com.elvivik.socialcloud.sdk.social.domain.storytarget.get

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import com.elvivik.socialcloud.sdk.social.domain.storytarget.composer.StoryTargetComposerUseCase

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.Executors

/**
 * Streams the global story feed as paged data, with every target passed through the composer
 * before it reaches the caller.
 */
internal class GetGlobalStoryTargetsUseCase {
    fun execute(option: AmityGlobalStoryTargetsQueryOption): Flowable<PagingData<AmityStoryTarget>> {
        return StoryTargetRepository().getGlobalFeed(option)
            .map { pagingData ->
                val pagingExecutor = Executors.newSingleThreadExecutor()
                // Each emitted page gets its own single-thread executor, so composition runs off
                // the caller's thread, one item at a time per page.
                pagingData.map(pagingExecutor) {
                    StoryTargetComposerUseCase().execute(it)
                }
            }
    }
}
