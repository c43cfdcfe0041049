/*
 * Builds the Room paging source that reads the stored category list for one query. The sort option
 * becomes an order and a sort column, and the filter key is derived the same way as in
 * CategoryMediator. The inherited generator then produces SQL over community_category, keyed by
 * categoryId and nonce 123, and the raw query runs it.
 */
package com.elvivik.socialcloud.sdk.social.data.category.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface CategoryPagingDao : DynamicQueryStreamPagingDao<CommunityCategoryEntity> {

    /**
     * Listing CommunityCategoryEntity as observed lets Room invalidate the paging source when that
     * table changes, so newly persisted pages show up.
     */
    @RawQuery(observedEntities = [CommunityCategoryEntity::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommunityCategoryEntity>

    fun getCategoryPagingSource(sortOption: AmityCommunityCategorySortOption, isDeleted: Boolean?): PagingSource<Int, CommunityCategoryEntity> {
        // LAST_CREATED sorts descending, and every other option sorts ascending.
        val assendingOrder = if (sortOption == AmityCommunityCategorySortOption.LAST_CREATED) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC
        // NAME passes a null sort column, and every other option sorts on createdAt.
        val sortColumn = if (sortOption == AmityCommunityCategorySortOption.NAME) null else "createdAt"
        val keyCreator = CategoryKeyCreator(sortOption, isDeleted)
        // The nonce 123 and this key match those in CategoryMediator, which ties the local query
        // to the stream that mediator writes.
        val sql = generateQueryStreamSQL(
                tableName = "community_category",
                primaryKeyColumnName = "categoryId",
                dynamicQueryStreamKeyCreator = keyCreator,
                nonce = 123,
                order = assendingOrder,
                sortColumn = sortColumn
        )
        return queryPagingData(sql)
    }
}
