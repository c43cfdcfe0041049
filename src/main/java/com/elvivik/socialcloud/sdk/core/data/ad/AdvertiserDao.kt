/*
 * Room data access for the advertisers table, keyed by the advertiser_id column: blocking lookups
 * of one advertiser or of a list of ids, a deferred Single lookup, and a statement that empties
 * the table. Each public method only forwards to its generated query, so changing a query's SQL
 * changes what the matching EkoObjectDao override returns.
 */
package com.elvivik.socialcloud.sdk.core.data.ad

import androidx.room.Dao
import androidx.room.Query

import com.elvivik.socialcloud.sdk.entity.core.ad.AdvertiserEntity
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao

import io.reactivex.rxjava3.core.Single

@Dao
internal abstract class AdvertiserDao : EkoObjectDao<AdvertiserEntity>() {
    //region getById()
    @Query("SELECT * FROM advertisers WHERE advertiser_id=:advertiserId LIMIT 1")
    abstract fun getByIdNowImpl(advertiserId: String): AdvertiserEntity?

    override fun getByIdNow(advertiserId: String) = getByIdNowImpl(advertiserId)

    //endregion

    //region getByIds()
    @Query("SELECT * FROM advertisers WHERE advertiser_id IN (:ids)")
    abstract fun getByIdsNowImpl(ids: List<String>): List<AdvertiserEntity>

    /**
     * Ids with no stored advertiser are simply absent from the result, so it may hold fewer
     * entries than ids.
     */
    override fun getByIdsNow(ids: List<String>): List<AdvertiserEntity> {
        return getByIdsNowImpl(ids)
    }

    //endregion

    //region getAdvertiser()
    @Query("SELECT * FROM advertisers WHERE advertiser_id=:advertiserId")
    abstract fun getByIdImpl(advertiserId: String): Single<List<AdvertiserEntity>>

    /**
     * Unlike getByIdNowImpl this query has no LIMIT 1, so the emitted list holds every matching
     * row and is empty when the id is unknown.
     */
    fun getById(advertiserId: String): Single<List<AdvertiserEntity>> {
        return getByIdImpl(advertiserId)
    }


    //endregion

    //region Delete Data
    @Query("DELETE FROM advertisers")
    abstract override fun deleteAll()
    //endregion
}
