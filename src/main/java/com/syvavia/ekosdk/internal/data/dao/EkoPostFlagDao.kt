/*
 * Room DAO for post flags keyed by post id, offering a blocking lookup used by the generic save
 * path and an RxJava 2 Flowable that emits the flag row and emits again whenever the postFlag
 * table changes.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.data.model.EkoPostFlag

import io.reactivex.Flowable

@Dao
internal abstract class EkoPostFlagDao : EkoObjectDao<EkoPostFlag>() {
    fun getByPostId(postId: String): Flowable<EkoPostFlag> {
        return getByPostIdImpl(postId)
    }

    override fun getByIdNow(postId: String): EkoPostFlag? {
        return getByIdNowImpl(postId)
    }

    @Query("SELECT * FROM postFlag WHERE id = :postId")
    abstract fun getByIdNowImpl(postId: String): EkoPostFlag?

    @Query("SELECT * FROM postFlag WHERE id = :postId")
    abstract fun getByPostIdImpl(postId: String): Flowable<EkoPostFlag>

    @Query("DELETE FROM postFlag")
    abstract override fun deleteAll()
}
