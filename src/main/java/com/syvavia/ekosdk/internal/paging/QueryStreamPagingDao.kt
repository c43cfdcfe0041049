/*
 * Builds the SQL for a query stream's paging source. The key creator's fields become the query
 * parameters and its optional filter becomes the date clause. Both go to the inherited
 * generateSqlQuery together with the table, the keys, the nonce and the order, with no sorting
 * list. Implementers supply queryPagingData, which turns such a query into a PagingSource.
 */
package com.syvavia.ekosdk.internal.paging

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

interface QueryStreamPagingDao<Entity : Any> : AmityPagingDao<Entity> {

    fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, Entity>

    fun generateQueryStreamSQL(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any> = emptyMap(),
        queryStreamKeyCreator: QueryStreamKeyCreator,
        nonce: Int,
        order: AmityPagingDao.Order,
    ): SimpleSQLiteQuery {
        val queryParameters = queryStreamKeyCreator.toMap()
        val dateQuery = queryStreamKeyCreator.optionalFilterQuery()
        return generateSqlQuery(
            tableName,
            primaryKeyColumnName,
            additionalPrimaryKeys,
            queryParameters,
            nonce,
            order,
            null as List<AmityPagingDao.Sorting>?,
            dateQuery
        )
    }
}
