/*
 * Reads and writes posts for the SDK. The base repository's hooks fetch one post and store its
 * whole payload, read or observe the cached row, and map it with PostModelMapper. Each change is
 * sent to the server and its reply stored by PostQueryPersister, so the cached rows and their
 * observers pick up the new state. isFlaggedByMe is the only call that returns the reply without
 * storing it. Search and the global feed page from the server into the cache through a mediator
 * and read pages back from a Room paging source, adapted to RxJava 3 by toV3.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.elvivik.rxbridge.toV3
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.elvivik.socialcloud.sdk.social.data.post.paging.SearchPostMediator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.post.GlobalFeedMediator
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** Posts: written through the server, stored by PostQueryPersister, read back from the cache. */
@OptIn(ExperimentalPagingApi::class)
internal class PostRepository : AmityObjectRepository<PostEntity, AmityPost>() {

    /**
     * The related users, communities, files and other parts of the reply are stored along with the
     * post.
     */
    override fun fetchAndSave(objectId: String): Completable {
        return PostRemoteDataStore().fetchPost(objectId)
            .flatMapCompletable { PostQueryPersister().persist(it) }
    }

    override fun queryFromCache(objectId: String): PostEntity? = PostLocalDataStore().getPost(objectId)

    override fun observeFromCache(objectId: String): Flowable<PostEntity> = PostLocalDataStore().observePost(objectId)

    override fun mapper(): ModelMapper<PostEntity, AmityPost> = PostModelMapper()

    /** Creates the post, stores the answer and gives the new post's id. */
    fun createPostV4(
        targetType: String,
        targetId: String,
        data: JsonObject,
        attachments: List<AmityPostAttachment>?,
        dataType: AmityPost.DataType?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<String> {
        // The payload is stored before the id is read. If the reply holds no posts, first() throws
        // and the Single fails after the payload has been stored.
        return PostRemoteDataStore().createPost(targetType, targetId, data, attachments, dataType, metadata, mentionees)
            .flatMap { dto ->
                PostQueryPersister().persist(dto).andThen(Single.just(dto.posts.first().postId))
            }
    }

    fun editPost(
        postId: String,
        data: JsonObject,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        attachments: List<AmityPostAttachment>?
    ): Completable {
        return PostRemoteDataStore().editPost(postId, data, metadata, mentionees, attachments)
            .flatMapCompletable { PostQueryPersister().persist(it) }
    }

    /** Fetches the posts into the cache, then follows the cached ones (in the cache's order). */
    fun getPostByIds(postIds: List<String>): Flowable<List<AmityPost>> {
        // If the fetch or the store fails, nothing is observed and the Flowable ends with that
        // error. Each cache change remaps every post, including the child reads.
        return PostRemoteDataStore().getPostByIds(postIds)
            .flatMapCompletable { PostQueryPersister().persist(it) }
            .andThen(PostLocalDataStore().observePosts(postIds))
            .map { posts -> posts.map { PostModelMapper().map(it) } }
    }

    /**
     * Flag, unflag, approve and decline each store the post payload they get back, so the cached
     * post shows the new state.
     */
    fun flagPost(postId: String): Completable =
        PostRemoteDataStore().flagPost(postId).flatMapCompletable { PostQueryPersister().persist(it) }

    fun unflagPost(postId: String): Completable =
        PostRemoteDataStore().unFlagPost(postId).flatMapCompletable { PostQueryPersister().persist(it) }

    fun approvePost(postId: String): Completable =
        PostRemoteDataStore().approvePost(postId).flatMapCompletable { PostQueryPersister().persist(it) }

    fun declinePost(postId: String): Completable =
        PostRemoteDataStore().declinePost(postId).flatMapCompletable { PostQueryPersister().persist(it) }

    fun isFlaggedByMe(postId: String): Single<JsonObject> = PostRemoteDataStore().isFlaggedByMe(postId)

    /** The newest cached post of the target that matches a query; feeds its page stream. */
    fun getLatestPost(
        targetId: String,
        targetType: String,
        includeDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        feedType: AmityFeedType?
    ): Flowable<AmityPost> {
        // Post types are passed to the cache as their apiKey strings, and each emitted row is
        // mapped again.
        return PostLocalDataStore().getLatestPost(
            targetId,
            targetType,
            includeDeleted,
            postTypes.map { it.apiKey },
            dynamicQueryStreamKeyCreator,
            nonce,
            feedType
        ).map { PostModelMapper().map(it) }
    }

    fun searchPosts(
        query: String,
        targetType: String?,
        targetId: String?,
        postTypes: List<AmityPost.DataType>,
        matchingOnlyParentPost: Boolean
    ): Flowable<PagingData<AmityPost>> {
        // The mediator and the paging source get the same query, target, types and parent-only
        // flag, but in different argument orders. Their stream keys must match. The factory is
        // called again for each new source after an invalidation.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            dynamicQueryStreamMediator = SearchPostMediator(query, targetType, targetId, postTypes, matchingOnlyParentPost),
            pagingSourceFactory = {
                UserDatabase.get().searchPostPagingDao()
                    .getSearchPostPagingSource(query, targetType, targetId, matchingOnlyParentPost, postTypes)
            },
            modelMapper = PostModelMapper()
        ).create().toV3()
    }

    /** The signed-in user's global feed, paged from the server (GlobalFeedMediator) into the cache. */
    fun getGlobalFeedPagingData(): Flowable<PagingData<AmityPost>> {
        // Unlike search, the global feed takes no parameters, so one mediator and one DAO query
        // serve it.
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            queryStreamMediator = GlobalFeedMediator(),
            pagingSourceFactory = { UserDatabase.get().globalFeedPagingDao().queryGlobalFeedPost() },
            modelMapper = PostModelMapper()
        ).create().toV3()
    }

    companion object {
        /**
         * Page size for both pagers. Placeholders are off, so only loaded posts are counted.
         */
        const val DEFAULT_PAGE_SIZE = 20
    }
}
