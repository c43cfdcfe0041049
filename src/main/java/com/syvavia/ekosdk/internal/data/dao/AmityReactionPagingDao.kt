/*
 * Builds a paged, newest-first view of the rows in the local "reaction" table for one reference,
 * optionally narrowed to one reaction name. The default method builds SQL through the inherited
 * generateQueryStreamSQL, keyed by a ReactionKeyCreator, and passes it to queryPagingData, whose
 * body Room generates from the @RawQuery annotation.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.keycreator.ReactionKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface AmityReactionPagingDao : DynamicQueryStreamPagingDao<EkoReactionEntity> {
    fun getReactionPagingSource(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): PagingSource<Int, EkoReactionEntity> {
        // Descending order on createdAt puts newer reactions first. All three filter arguments go
        // to the key creator, so a null reactionName is passed through unchanged.
        val sqlQuery = generateQueryStreamSQL(
            tableName = "reaction",
            primaryKeyColumnName = "reactionId",
            dynamicQueryStreamKeyCreator = ReactionKeyCreator(
                referenceType,
                referenceId,
                reactionName
            ),
            nonce = 111,
            order = AmityPagingDao.Order.DESC,
            sortColumn = "createdAt"
        )

        return queryPagingData(sqlQuery)
    }

    @RawQuery
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, EkoReactionEntity>

}
