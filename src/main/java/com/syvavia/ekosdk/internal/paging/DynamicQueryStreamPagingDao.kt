/*
 * Room-style paging DAO that extends AmityPagingDao. Implementations turn a raw SQL query into a
 * PagingSource, and the two generateQueryStreamSQL defaults build that query from a key creator.
 * Both overloads pass the creator's toMap() as query parameters and its getFilterQuery() as the
 * extra filter to generateSqlQuery. They differ only in how sorting is given.
 */
package com.syvavia.ekosdk.internal.paging

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

interface DynamicQueryStreamPagingDao<Entity : Any> : AmityPagingDao<Entity> {
    /**
     * Takes a raw query such as the ones built by generateQueryStreamSQL.
     */
    fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, Entity>

    /**
     * Sorts by a list of Sorting entries; the key map and nonce are the same kinds of values
     * SinglePageMediator stores with each paging id.
     */
    fun generateQueryStreamSQL(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any?> = emptyMap(),
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        order: AmityPagingDao.Order,
        sortColumns: List<AmityPagingDao.Sorting>,
    ) = generateSqlQuery(
        tableName = tableName,
        primaryKeyColumnName = primaryKeyColumnName,
        additionalPrimaryKeys = additionalPrimaryKeys,
        queryParameters = dynamicQueryStreamKeyCreator.toMap(),
        nonce = nonce,
        order = order,
        sortColumns = sortColumns,
        additionalFilter = dynamicQueryStreamKeyCreator.getFilterQuery()
    )

    /**
     * Sorts by at most one column, and sortColumn defaults to null.
     */
    fun generateQueryStreamSQL(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any?> = emptyMap(),
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        order: AmityPagingDao.Order,
        sortColumn: String? = null,
    ) = generateSqlQuery(
        tableName = tableName,
        primaryKeyColumnName = primaryKeyColumnName,
        additionalPrimaryKeys = additionalPrimaryKeys,
        queryParameters = dynamicQueryStreamKeyCreator.toMap(),
        nonce = nonce,
        order = order,
        sortColumn = sortColumn,
        additionalFilter = dynamicQueryStreamKeyCreator.getFilterQuery()
    )
}
