/*
 * Declares Room raw queries over the storyTarget table and builds their SQL.
 * getStoryTargetByTargets makes the query with generateQueryStreamSQL, keyed by the given targets,
 * and runs it through getStoryTargetByTargetsImpl. queryPagingData is the PagingSource form that
 * QueryStreamPagingDao asks for.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetsSinglePageKeyCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagingDao

/**
 * The story targets that StoryTargetsSinglePageMediator fetched as one page (nonce 129), as one
 * observed list in the order they came.
 */
@Dao
interface StoryTargetSinglePageDao : QueryStreamPagingDao<StoryTargetEntity> {

    @RawQuery(observedEntities = [StoryTargetEntity::class])
    override fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, StoryTargetEntity>

    /**
     * Callers go through getStoryTargetByTargets, which supplies the SQL; the Flowable emits the
     * list again whenever StoryTargetEntity rows change.
     */
    @RawQuery(observedEntities = [StoryTargetEntity::class])
    fun getStoryTargetByTargetsImpl(sqlQuery: SimpleSQLiteQuery): io.reactivex.rxjava3.core.Flowable<List<StoryTargetEntity>>

    /**
     * Reads, in ascending order, the rows stored under the query key built from these (type, id)
     * pairs.
     */
    fun getStoryTargetByTargets(
        targets: List<Pair<AmityStory.TargetType, String>>
    ): io.reactivex.rxjava3.core.Flowable<List<StoryTargetEntity>> {
        return getStoryTargetByTargetsImpl(
            generateQueryStreamSQL(
                tableName = "storyTarget",
                primaryKeyColumnName = "uniqueId",
                queryStreamKeyCreator = StoryTargetsSinglePageKeyCreator(targets),
                nonce = 129,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
