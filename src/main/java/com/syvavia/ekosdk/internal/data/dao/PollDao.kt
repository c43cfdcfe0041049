package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.entity.PollEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class PollDao : EkoObjectDao<PollEntity>() {

    @Query("delete from PollEntity")
    abstract override fun deleteAll()

    @Query("select * from PollEntity where pollId = :pollId")
    abstract fun getPoll(pollId: String): Flowable<PollEntity>

    @Query("select * from PollEntity where pollId = :id")
    abstract fun getByIdNowImpl(id: String): PollEntity?

    override fun getByIdNow(id: String): PollEntity? {
        // Base-class lookups by id resolve through the pollId column.
        return getByIdNowImpl(id)
    }

    /**
     * The cached polls that save() compares the fresh ones with, so a poll the server returns again
     * (a vote's answer) replaces its cached copy instead of being ignored as a new row.
     */
    override fun getByIdsNow(ids: List<String>): List<PollEntity> = ids.mapNotNull { getByIdNow(it) }
    
    /**
     * The delete runs only when the returned Completable is subscribed.
     */
    @Query("delete from PollEntity where pollId = :pollId")
    abstract fun deletePoll(pollId: String): Completable
}
