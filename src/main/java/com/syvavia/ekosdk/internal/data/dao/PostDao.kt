/*
 * Room queries over cached posts, with thin non-abstract wrappers that callers use in place of the
 * abstract Impl queries. getLatestPost chooses between two near-identical queries for the newest
 * post of a target. Soft deletion flips a flag: softDeleteById sets isDeleted and updatePost
 * clears it, while deleteById and delete remove rows. Comment counts are adjusted in SQL, so no
 * read is needed first.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.syvavia.ekosdk.internal.PostEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

@Dao
internal abstract class PostDao : EkoObjectDao<PostEntity>() {

    /**
     * A null includeDeleted or feedType turns that filter off; a non-null value must equal the
     * column. Only the single newest row by createdAt is emitted. As a Room Flowable of one
     * entity, it emits nothing while no row matches.
     */
    @Query("SELECT * FROM PostEntity WHERE (:targetId = postTarget_targetId AND :targetType = postTarget_targetType) AND (:includeDeleted is null or :includeDeleted = isDeleted) AND (commentCount > (:hash + :nonce) OR createdAt > :now) AND (:feedType is null or :feedType = feedType) ORDER BY createdAt DESC LIMIT 1")
    abstract fun getLatestParentPostImpl(targetId: String, targetType: String, hash: Int, nonce:Int, now: DateTime, includeDeleted: Boolean?, feedType: String?): Flowable<PostEntity>

    /**
     * Same as the parent query plus postType IN (:postTypes). An empty list would make IN match no
     * rows, which is why getLatestPost sends empty lists to the parent query.
     */
    @Query("SELECT * FROM PostEntity WHERE (:targetId = postTarget_targetId AND :targetType = postTarget_targetType) AND (:includeDeleted is null or :includeDeleted = isDeleted) AND postType IN (:postTypes) AND (commentCount > (:hash + :nonce) OR createdAt > :now) AND (:feedType is null or :feedType = feedType) ORDER BY createdAt DESC LIMIT 1")
    abstract fun getLatestChildrenPostImpl(targetId: String, targetType: String, postTypes: List<String>, hash: Int, nonce: Int,  now: DateTime, includeDeleted: Boolean?, feedType: String?): Flowable<PostEntity>

    @Query("select * from PostEntity where postId = :postIds")
    abstract fun getPostImpl(postIds: String): Flowable<PostEntity>

    @Query("DELETE FROM PostEntity")
    abstract override fun deleteAll()

    @Query("delete from PostEntity where postId = :postId")
    abstract fun deleteById(postId: String): Completable

    @Query("SELECT * FROM PostEntity WHERE postId IN (:postIds)")
    abstract fun getByPostIdsImpl(postIds: List<String>): Flowable<List<PostEntity>>

    /**
     * Adjusts the stored count in place. A postId with no row changes nothing, and the decrement
     * below has no lower bound.
     */
    @Query("update postentity set commentCount = commentCount + 1 where postId = :postId")
    abstract fun incrementCommentCount(postId: String)

    @Query("update postentity set commentCount = commentCount - 1 where postId = :postId")
    abstract fun decrementCommentCount(postId: String)

    /**
     * Returns a list, so a missing post shows up as an empty emission, unlike getPostImpl, which
     * emits only while the row exists.
     */
    @Query("select * from PostEntity where postId = :postId")
    abstract fun observePostImpl(postId: String): Flowable<List<PostEntity>>

    @Query("update PostEntity set isDeleted = :isDeleted where postId = :postId")
    abstract fun updateDeletedImpl(postId: String, isDeleted : Boolean): Completable

    @Query("update PostEntity set feedType = :feedType where postId = :postId")
    abstract fun updateFeedTypeImpl(postId: String, feedType: String)

    @Query("select * from PostEntity where postId = :postIds")
    abstract fun getByIdNowImpl(postIds: String): PostEntity?

    @Query("select * from PostEntity where postId IN(:postIds)")
    abstract fun getByIdsNowImpl(postIds: List<String>): List<PostEntity>

    @Delete
    abstract override fun delete(ekoPost: PostEntity)

    @Query("update PostEntity set isDeleted = 0 where postId = :postId")
    abstract fun updatePost(postId: String)

    /**
     * Example: postTypes null or [] uses the parent query, while ["image"] uses the children
     * query. DateTime() is taken once per call, so the createdAt > now test is fixed at the moment
     * getLatestPost is called.
     */
    fun getLatestPost(targetId: String, targetType: String, includeDeleted: Boolean?, postTypes: List<String>?, hash: Int, nonce: Int, feedType: AmityFeedType?): Flowable<PostEntity> {
        val feedTypeString = if(feedType != null) feedType.apiKey else null
        return if (postTypes.isNullOrEmpty()) {
            getLatestParentPostImpl(targetId, targetType, hash, nonce, DateTime(), includeDeleted, feedTypeString)
        } else {
            getLatestChildrenPostImpl(targetId, targetType, postTypes, hash, nonce, DateTime(), includeDeleted, feedTypeString)
        }
    }

    fun getPost(postId: String): Flowable<PostEntity> = getPostImpl(postId)

    fun observePost(postId: String): Flowable<List<PostEntity>> = observePostImpl(postId)

    override fun getByIdsNow(postIds: List<String>): List<PostEntity> = getByIdsNowImpl(postIds)

    override fun getByIdNow(postId: String): PostEntity? = getByIdNowImpl(postId)

    fun getByPostIds(ids: List<String>): Flowable<List<PostEntity>> = getByPostIdsImpl(ids)

    fun updateFeedType(postId: String, feedType: String) {
        updateFeedTypeImpl(postId, feedType)
    }

    fun softDeleteById(postId: String): Completable = updateDeletedImpl(postId, true)

}
