/*
 * Room data access for the ads_settings table: blocking reads of the first row, of one row by id
 * or of rows for a list of ids, a deferred Single lookup by id, and a statement that empties the
 * table. Each public reader only forwards to an annotated query that Room generates, so the
 * EkoObjectDao overrides are served by plain SQL.
 */
package com.elvivik.socialcloud.sdk.core.data.ad

import androidx.room.Dao
import androidx.room.Query

import com.elvivik.socialcloud.sdk.entity.core.ad.AdsSettingsEntity
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao

import io.reactivex.rxjava3.core.Single

@Dao
internal abstract class AdsSettingsDao : EkoObjectDao<AdsSettingsEntity>() {

    /**
     * There is no ORDER BY, so when several rows exist the one returned is whichever SQLite yields
     * first; an empty table gives null.
     */
    @Query("SELECT * FROM ads_settings LIMIT 1")
    abstract fun getNowImpl(): AdsSettingsEntity?

    fun getNow(): AdsSettingsEntity? {
        return getNowImpl()
    }

    @Query("SELECT * FROM ads_settings WHERE id=:id")
    abstract fun getByIdNowImpl(id: String): AdsSettingsEntity?

    override fun getByIdNow(id: String): AdsSettingsEntity? {
        return getByIdNowImpl(id)
    }

    @Query("SELECT * FROM ads_settings WHERE id IN (:ids)")
    abstract fun getByIdsNowImpl(ids: List<String>): List<AdsSettingsEntity>

    override fun getByIdsNow(ids: List<String>): List<AdsSettingsEntity> {
        return getByIdsNowImpl(ids)
    }

    /**
     * The query runs only when the Single is subscribed, and it emits a list, empty when no row
     * has this id, instead of a nullable entity.
     */
    @Query("SELECT * FROM ads_settings WHERE id=:id")
    abstract fun getByIdImpl(id: String): Single<List<AdsSettingsEntity>>

    fun getById(id: String): Single<List<AdsSettingsEntity>> {
        return getByIdImpl(id)
    }

    //region Delete Data
    @Query("DELETE FROM ads_settings")
    abstract override fun deleteAll()
    //endregion
}
