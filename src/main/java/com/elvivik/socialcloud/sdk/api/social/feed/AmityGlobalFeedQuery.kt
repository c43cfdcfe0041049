package com.elvivik.socialcloud.sdk.api.social.feed

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase

import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Executors

private val postComposerExecutor = Executors.newSingleThreadExecutor()

/** The signed-in user's global feed: the posts of the communities and users they follow, paged. */
class AmityGlobalFeedQuery private constructor() {

    fun query(): Flowable<PagingData<AmityPost>> {
        return PostRepository().getGlobalFeedPagingData()
            // The composer reads each post's creator and target from the cache: it runs on an executor
            // of its own, as the pager's model mapping does, not on the thread that presents the list.
            .map { pagingData -> pagingData.map(postComposerExecutor) { PostComposerUseCase().execute(it) } }
    }

    class Builder {
        fun build(): AmityGlobalFeedQuery = AmityGlobalFeedQuery()
    }
}
