/*
 * Builds the SQL of the global story-target feed and hands it to Room as a raw query.
 * getStoryTargetPagingSource picks the sort columns from the query option, and the inherited
 * generateQueryStreamSQL turns them into SQL over the storyTarget table keyed by uniqueId.
 * queryPagingData then runs that SQL as a PagingSource.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

/**
 * The global story-target feed read from the cache: the targets StoryTargetMediator paged in
 * (nonce 131, keyed by StoryTargetKeyCreator), newest sorting date first; the smart feed lists the
 * targets with unseen stories before the others.
 */
@Dao
interface StoryTargetPagingDao : DynamicQueryStreamPagingDao<StoryTargetEntity> {

    /**
     * observedEntities makes Room invalidate the returned PagingSource whenever StoryTargetEntity
     * rows change, so the feed reloads after new rows are written.
     */
    @RawQuery(observedEntities = [StoryTargetEntity::class])
    override fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, StoryTargetEntity>

    fun getStoryTargetPagingSource(option: AmityGlobalStoryTargetsQueryOption): PagingSource<Int, StoryTargetEntity> {
        val sortingDate = AmityPagingDao.Sorting.Column("storyTarget", "localSortingDate", AmityPagingDao.Order.DESC)
        // SMART sorts hasUnseen descending first, so targets with unseen stories come before the
        // rest; ties, and every other option, fall back to localSortingDate descending.
        val sortColumns = if (option == AmityGlobalStoryTargetsQueryOption.SMART) {
            listOf(AmityPagingDao.Sorting.Column("storyTarget", "hasUnseen", AmityPagingDao.Order.DESC), sortingDate)
        } else {
            listOf(sortingDate)
        }
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "storyTarget",
                primaryKeyColumnName = "uniqueId",
                dynamicQueryStreamKeyCreator = StoryTargetKeyCreator(option),
                nonce = 131,
                order = AmityPagingDao.Order.DESC,
                sortColumns = sortColumns
            )
        )
    }
}
