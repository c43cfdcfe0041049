/*
 * A thin wrapper over the post DAO that calls UserDatabase.get() on each call. Writes return
 * Completables. getPost and getPosts read synchronously on the caller's thread, and the observe
 * calls return Flowables from the DAO.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/** Posts in the cache (UserDatabase.postDao). */
internal class PostLocalDataStore {

    fun savePosts(posts: List<PostEntity>): Completable {
        // fromAction defers the save until subscription, so nothing is written if the Completable
        // is never subscribed.
        return Completable.fromAction {
            UserDatabase.get().postDao().save(posts)
        }
    }

    /**
     * Reads the whole row only to test whether it exists.
     */
    fun hasInLocal(postId: String): Boolean = getPost(postId) != null

    fun getPost(postId: String): PostEntity? = UserDatabase.get().postDao().getByIdNow(postId)

    fun getPosts(postIds: List<String>): List<PostEntity> = UserDatabase.get().postDao().getByIdsNow(postIds)

    fun observePost(postId: String): Flowable<PostEntity> = UserDatabase.get().postDao().getPost(postId)

    fun observePosts(postIds: List<String>): Flowable<List<PostEntity>> =
        UserDatabase.get().postDao().getByPostIds(postIds)

    fun hardDelete(postId: String): Completable = UserDatabase.get().postDao().deleteById(postId)

    fun softDelete(postId: String): Completable = UserDatabase.get().postDao().softDeleteById(postId)

    fun getLatestPost(
        targetId: String,
        targetType: String,
        includeDeleted: Boolean?,
        postTypes: List<String>?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        feedType: AmityFeedType?
    ): Flowable<PostEntity> {
        // The key creator reaches the DAO only as the hash code of its map. Creators with equal
        // maps therefore select the same stream.
        return UserDatabase.get().postDao().getLatestPost(
            targetId,
            targetType,
            includeDeleted,
            postTypes,
            dynamicQueryStreamKeyCreator.toMap().hashCode(),
            nonce,
            feedType
        )
    }
}
