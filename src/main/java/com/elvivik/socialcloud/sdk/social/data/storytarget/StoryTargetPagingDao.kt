package com.elvivik.socialcloud.sdk.social.data.storytarget

import androidx.room.Dao
import androidx.room.RawQuery
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.paging.QueryStreamPagingDao
import i8.b_2
import io.reactivex.rxjava3.core.Flowable
import t6.f3_2

/**
 * Room generates the implementation; the query stream rows are the storyTarget table's cached
 * entities.
 */
@Dao
interface StoryTargetPagingDao : QueryStreamPagingDao<StoryTargetEntity> {

    override fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any>,
        queryParameters: Map<String, Any>,
        limit: Int,
        order: b_2.b_3,
        sorts: List<b_2.c_2>?,
        filter: String?
    ): f7.a_2 {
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

    override fun queryPagingData(sqlQuery: f7.a_2): f3_2<Int, StoryTargetEntity>

    /**
     * Room re-runs this raw query and emits a new list whenever the storyTarget table changes.
     */
    @RawQuery(observedEntities = [StoryTargetEntity::class])
    fun getStoryTargetByTargetsImpl(query: f7.a_2): Flowable<List<StoryTargetEntity>>

    fun getStoryTargetByTargets(
        targets: List<Pair<AmityStory.TargetType, String>>
    ): Flowable<List<StoryTargetEntity>> {
        // Reads the cached rows for these targets by uniqueId in ascending order; the 129 limit
        // matches the mediator's single page.
        return getStoryTargetByTargetsImpl(
            generateQueryStreamSQL(
                "storyTarget",
                "uniqueId",
                queryStreamKeyCreator = StoryTargetsSinglePageKeyCreator(targets),
                limit = 129,
                order = b_2.b_3.ASC,
            )
        )
    }
}
