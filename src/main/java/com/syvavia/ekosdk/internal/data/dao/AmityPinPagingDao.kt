/*
 * Provides Room paging sources over pin rows: getPinnedPostPagingSource builds SQL from the target
 * and placement filters, and queryPagingData runs that SQL, with Room generating the
 * implementation.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.social.data.post.paging.PinKeyCreator
import com.syvavia.ekosdk.internal.data.model.PinEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface AmityPinPagingDao : DynamicQueryStreamPagingDao<PinEntity> {

  /**
   * A raw query is needed because the SQL is only known at runtime, so Room cannot check it at
   * compile time.
   */
  @RawQuery
  override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PinEntity>

  /**
   * Rows come newest first by createdAt, and placement defaults to null.
   */
  fun getPinnedPostPagingSource(
    targetId: String,
    targetType: String,
    placement: String? = null
  ): PagingSource<Int, PinEntity> =
    queryPagingData(
      generateQueryStreamSQL(
        tableName              = "pin",
        primaryKeyColumnName   = "pinId",
        dynamicQueryStreamKeyCreator = PinKeyCreator(
          targetId   = targetId,
          targetType = targetType,
          placement  = placement,
        ),
        nonce     = 133,
        order     = AmityPagingDao.Order.DESC,
        sortColumn = "createdAt",
      )
    )
}
