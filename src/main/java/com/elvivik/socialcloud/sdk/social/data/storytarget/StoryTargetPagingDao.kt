/*
 * Room DAO for cached story targets. getStoryTargetByTargets builds a query-stream SQL statement
 * keyed by a StoryTargetsSinglePageKeyCreator and runs it through getStoryTargetByTargetsImpl,
 * which returns an observable list. The paging overrides only restate the inherited query-stream
 * contract for StoryTargetEntity.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import androidx.room.Dao
import androidx.room.RawQuery
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.paging.QueryStreamPagingDao
import co.elvivik.rxremotemediator.AmityPagingDao
import io.reactivex.rxjava3.core.Flowable
import androidx.paging.PagingSource

@Dao
interface StoryTargetPagingDao : QueryStreamPagingDao<StoryTargetEntity> {

    /**
     * Passes every argument unchanged to the inherited default, so the SQL is whatever
     * QueryStreamPagingDao builds.
     */
    override fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any?>,
        queryParameters: Map<String, Any?>,
        limit: Int,
        order: AmityPagingDao.Order,
        sorts: List<AmityPagingDao.Sorting>?,
        filter: String?
    ): androidx.sqlite.db.SimpleSQLiteQuery {
        return super.generateSqlQuery(
            tableName,
            primaryKeyColumnName,
            additionalPrimaryKeys,
            queryParameters,
            limit,
            order,
            sorts,
            filter
        )
    }

    /**
     * Declared without a body here; it narrows the inherited paging source to StoryTargetEntity
     * and takes the same query type that generateSqlQuery returns.
     */
    override fun queryPagingData(sqlQuery: androidx.sqlite.db.SimpleSQLiteQuery): PagingSource<Int, StoryTargetEntity>

    /**
     * With observedEntities set, Room runs the query again and emits a new list whenever the
     * StoryTargetEntity table changes.
     */
    @RawQuery(observedEntities = [StoryTargetEntity::class])
    fun getStoryTargetByTargetsImpl(query: androidx.sqlite.db.SimpleSQLiteQuery): Flowable<List<StoryTargetEntity>>

    /**
     * Pass the same targets as StoryTargetsSinglePageMediator, since both build their key with
     * StoryTargetsSinglePageKeyCreator(targets).
     */
    fun getStoryTargetByTargets(
        targets: List<Pair<AmityStory.TargetType, String>>
    ): Flowable<List<StoryTargetEntity>> {
        // Reads the cached rows for these targets by uniqueId in ascending order; the nonce 129
        // matches the mediator's single page.
        return getStoryTargetByTargetsImpl(
            generateQueryStreamSQL(
                "storyTarget",
                "uniqueId",
                queryStreamKeyCreator = StoryTargetsSinglePageKeyCreator(targets),
                nonce = 129,
                order = AmityPagingDao.Order.ASC,
            )
        )
    }
}
