package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.EkoFileEntity
import io.reactivex.rxjava3.core.Single

@Dao
internal abstract class EkoFileDao : EkoObjectDao<EkoFileEntity>() {

    @Query("SELECT * FROM EkoFileEntity WHERE fileId IN( :fileId)")
    abstract fun getByIdImpl(fileId: String): Single<List<EkoFileEntity>>

    fun getById(fileId: String): Single<List<EkoFileEntity>> {
        return getByIdImpl(fileId)
    }


    @Query("SELECT * FROM EkoFileEntity WHERE fileId = :fileId")
    abstract fun getByIdNowImpl(fileId: String) : EkoFileEntity?

    override fun getByIdNow(fileId: String) : EkoFileEntity? {
        return getByIdNowImpl(fileId)
    }

    @Query("SELECT * FROM EkoFileEntity WHERE fileId IN (:ids)")
    abstract fun getByIdsNowImpl(ids: List<String>): List<EkoFileEntity>

    override fun getByIdsNow(ids: List<String>): List<EkoFileEntity> {
        return getByIdsNowImpl(ids)
    }

    @Query("DELETE FROM EkoFileEntity")
    abstract override fun deleteAll()
}
