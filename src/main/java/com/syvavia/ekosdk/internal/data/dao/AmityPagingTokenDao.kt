package com.syvavia.ekosdk.internal.data.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import io.reactivex.Maybe

/**
 * A DAO of stored query pages: its table, and a raw query that reads one page token from it.
 */
interface AmityPagingTokenDao<T : Any> {

    fun tableName(): String

    fun queryToken(query: SimpleSQLiteQuery): Maybe<T>
}
