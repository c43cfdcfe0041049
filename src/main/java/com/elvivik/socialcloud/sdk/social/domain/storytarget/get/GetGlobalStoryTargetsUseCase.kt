/*
 * Builds a paged stream of global story targets, with each target passed through
 * StoryTargetComposerUseCase before it reaches the subscriber. Flowable.defer waits until
 * subscription to do any work, so each subscriber gets its own repository query and its own
 * executor. doFinally shuts that executor down when the stream completes, errors or is cancelled,
 * so its thread does not outlive the subscription.
 */
package com.elvivik.socialcloud.sdk.social.domain.storytarget.get

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import com.elvivik.socialcloud.sdk.social.domain.storytarget.composer.StoryTargetComposerUseCase

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.Executors

internal class GetGlobalStoryTargetsUseCase {
    fun execute(option: AmityGlobalStoryTargetsQueryOption): Flowable<PagingData<AmityStoryTarget>> {
        return Flowable.defer<PagingData<AmityStoryTarget>> {
            val pagingExecutor = Executors.newSingleThreadExecutor()
            StoryTargetRepository().getGlobalFeed(option)
                .map { pagingData ->
                    // Each subscription gets its own single-thread executor, so composition runs off
                    // the caller's thread, one item at a time.
                    pagingData.map(pagingExecutor) {
                        StoryTargetComposerUseCase().execute(it)
                    }
                }
                .doFinally { pagingExecutor.shutdown() }
        }
    }
}
