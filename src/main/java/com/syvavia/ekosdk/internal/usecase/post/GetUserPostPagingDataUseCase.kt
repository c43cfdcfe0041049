package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import co.elvivik.rxbridge.toV3
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostModelMapper
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.data.post.paging.UserPostMediator
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Executors

/** Pages of a user's feed: fetched by UserPostMediator, read from the cache, composed. */
@OptIn(ExperimentalPagingApi::class)
internal class GetUserPostPagingDataUseCase {
    private companion object {
        private val composerExecutor = Executors.newSingleThreadExecutor()
    }

    fun execute(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>
    ): Flowable<PagingData<AmityPost>> {
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = PostRepository.DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            dynamicQueryStreamMediator = UserPostMediator(userId, sortOption.apiKey, isDeleted, postTypes),
            pagingSourceFactory = {
                UserDatabase.get().userPostPagingDao()
                    .getUserFeedPagingSource(userId, isDeleted, sortOption.apiKey, postTypes)
            },
            modelMapper = PostModelMapper()
        ).create().toV3()
            // The composer reads each post's creator and target from the cache: it runs on an executor
            // of its own, as the pager's model mapping does, not on the thread that presents the list.
            .map { pagingData -> pagingData.map(composerExecutor) { PostComposerUseCase().execute(it) } }
    }
}
