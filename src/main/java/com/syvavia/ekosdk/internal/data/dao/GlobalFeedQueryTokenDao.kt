/*
 * Stores global-feed paging tokens in the global_feed_query_token table and exposes that name
 * through the paging-token interface; queryToken runs a caller-built raw query and yields at most
 * one token, completing empty when none matches.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class GlobalFeedQueryTokenDao : AmityPagingTokenDao<GlobalFeedQueryTokenEntity> {

    override fun tableName() = "global_feed_query_token"

    @Insert
    abstract fun insertToken(token: GlobalFeedQueryTokenEntity): Completable

    @RawQuery
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<GlobalFeedQueryTokenEntity>

}
