package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import co.elvivik.rxbridge.toV3
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostModelMapper
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.post.CommunityPostMediator
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Executors

/** Pages of a community's feed: fetched by CommunityPostMediator, read from the cache, composed. */
@OptIn(ExperimentalPagingApi::class)
internal class GetCommunityPostPagingDataUseCase {
    fun execute(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType,
        postTypes: List<AmityPost.DataType>
    ): Flowable<PagingData<AmityPost>> {
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = PostRepository.DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            dynamicQueryStreamMediator = CommunityPostMediator(communityId, sortOption.apiKey, isDeleted, feedType, postTypes),
            pagingSourceFactory = {
                UserDatabase.get().communityPostPagingDao()
                    .getCommunityPostPagingSource(communityId, feedType, isDeleted, sortOption.apiKey, postTypes)
            },
            modelMapper = PostModelMapper()
        ).create().toV3()
            // The composer reads each post's creator and target from the cache: it runs on an executor
            // of its own, as the pager's model mapping does, not on the thread that presents the list.
            .map { pagingData -> pagingData.map(composerExecutor) { PostComposerUseCase().execute(it) } }
    }

    private companion object {
        val composerExecutor = Executors.newSingleThreadExecutor()
    }
}
