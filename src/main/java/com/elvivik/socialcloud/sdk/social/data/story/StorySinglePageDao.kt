/*
 * Room access for stories read through raw SQL from the query-stream helpers of
 * QueryStreamPagingDao. getStoryTargetByTargets generates a statement over the story table, keyed
 * by uniqueId and scoped to the targets' key and StorySinglePageMediator's nonce. It returns the
 * result as a live list.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetsSinglePageKeyCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagingDao

import io.reactivex.rxjava3.core.Flowable

/**
 * The stories of several targets that StorySinglePageMediator fetched as one page, as one observed
 * list in the order the server sent them.
 */
@Dao
interface StorySinglePageDao : QueryStreamPagingDao<StoryEntity> {

    /**
     * observedEntities makes Room run the raw query again whenever story rows change.
     */
    @RawQuery(observedEntities = [StoryEntity::class])
    override fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, StoryEntity>

    /**
     * Observed like the query above, but it emits the whole result as one list instead of pages.
     */
    @RawQuery(observedEntities = [StoryEntity::class])
    fun getStoriesByTargetsImpl(internalQuery: SimpleSQLiteQuery): Flowable<List<StoryEntity>>

    /**
     * The key creator and nonce must match StorySinglePageMediator's, or the generated SQL reaches
     * none of the ids that mediator stored.
     */
    fun getStoryTargetByTargets(targets: List<Pair<AmityStory.TargetType, String>>): Flowable<List<StoryEntity>> {
        return getStoriesByTargetsImpl(
            generateQueryStreamSQL(
                tableName = "story",
                primaryKeyColumnName = "uniqueId",
                queryStreamKeyCreator = StoryTargetsSinglePageKeyCreator(targets),
                nonce = StorySinglePageMediator.NONCE,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
