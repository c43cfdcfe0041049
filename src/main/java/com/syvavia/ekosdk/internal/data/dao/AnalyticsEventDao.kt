package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity
import io.reactivex.rxjava3.core.Single

@Dao
internal abstract class AnalyticsEventDao : EkoObjectDao<AnalyticsEventEntity>() {

    @Query("SELECT * FROM AnalyticsEventEntity WHERE loggedInUserId = :userId AND syncPriority = :syncPriority ORDER BY createdAt ASC LIMIT :limit")
    abstract fun getAnalyticEvents(userId: String, syncPriority: String, limit: Int): Single<List<AnalyticsEventEntity>>

    @Query("DELETE FROM AnalyticsEventEntity WHERE createdAt = (SELECT MIN(createdAt) FROM AnalyticsEventEntity)")
    abstract fun deleteOldestEvent()

    @Query("SELECT COUNT(1) FROM AnalyticsEventEntity")
    abstract fun getAnalyticEventsCount(): Single<Int>

    override fun getByIdNow(id: String): AnalyticsEventEntity? {
        return getByIdNowImpl(id)
    }

    @Query("SELECT * FROM AnalyticsEventEntity WHERE id = :id")
    abstract fun getByIdNowImpl(id: String): AnalyticsEventEntity?

    @Query("DELETE FROM AnalyticsEventEntity")
    abstract override fun deleteAll()
}
