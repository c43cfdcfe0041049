package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.FeedEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class EkoFeedDao : EkoObjectDao<FeedEntity>() {

    @Query("SELECT * FROM FeedEntity WHERE feedId = :feedId")
    abstract fun getByIdNowImpl(feedId: String): FeedEntity?

    override fun getByIdNow(feedId: String): FeedEntity? {
        return getByIdNowImpl(feedId)
    }

    @Query("SELECT * FROM FeedEntity WHERE feedId IN (:ids)")
    abstract fun getByIdsNowImpl(ids: List<String>): List<FeedEntity>

    override fun getByIdsNow(ids: List<String>): List<FeedEntity> {
        return getByIdsNowImpl(ids)
    }

    @Query("SELECT * FROM FeedEntity WHERE targetId = :targetId AND feedType = :feedType")
    abstract fun getCommunityFeedImpl(targetId: String, feedType: String): Flowable<FeedEntity>

    fun getCommunityFeed(targetId: String, feedType: String): Flowable<FeedEntity> {
        return getCommunityFeedImpl(targetId, feedType)
    }

    @Query("DELETE FROM FeedEntity")
    abstract override fun deleteAll()
}
