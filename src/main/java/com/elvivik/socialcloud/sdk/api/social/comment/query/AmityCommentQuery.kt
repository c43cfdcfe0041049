/*
 * Holds the settings for a comment search and offers two ways to read the results. query() passes
 * all the settings to CommentPagingDataUseCase as a Flowable of PagingData, and loader() creates
 * an AmityCommentLoader for manual page-by-page loading. The Builder gathers the settings, with
 * defaults, and copies them into the query. The reference ID and type are lateinit, so build()
 * throws if either was never set.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.CommentPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityCommentQuery(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption,
    private val dataTypeFilter: AmityCommentDataTypeFilter?
) {

    /**
     * Each call creates a new loader with its own IDs, token and loading state, so pages loaded
     * through one loader are not seen by another.
     */
    fun loader(): AmityCommentLoader {
        return AmityCommentLoader(
            referenceId,
            referenceType,
            isFilterByParentId,
            parentId,
            isDeleted,
            sortOption
        )
    }

    /**
     * Use this to query the result data using [Flowable].
     */
    fun query(): Flowable<PagingData<AmityComment>> {
        return CommentPagingDataUseCase().execute(
            referenceId,
            referenceType,
            isFilterByParentId,
            parentId,
            isDeleted,
            sortOption,
            dataTypeFilter
        )
    }

    class Builder internal constructor() {
        private lateinit var referenceId: String
        private lateinit var referenceType: String
        private var isFilterByParentId: Boolean = false
        private var parentId: String? = null
        private var isDeleted: Boolean? = null
        private var sortOption: AmityCommentSortOption = AmityCommentSortOption.LAST_CREATED
        /**
         * Null means no data type filter is passed to the paging use case.
         */
        private var dataTypeFilter: AmityCommentDataTypeFilter? = null

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        /**
         * Use this to include deleted comments in the query result.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            // Including deleted comments leaves isDeleted null rather than true. Excluding them
            // sets it to false, and null is also the value when this is never called.
            this.isDeleted = if (includeDeleted) null else false
            return this
        }

        /**
         * Use this to set a specific parentId for query replies comment.
         */
        fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            // Setting any parent ID, even null, turns on filtering by parent, and no Builder call
            // turns it back off.
            this.isFilterByParentId = true
            return this
        }

        /**
         * Use this to sort the query result.
         */
        fun sortBy(sortOption: AmityCommentSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        /**
         * Use this to set the comment with selected data types in the query result.
         */
        fun dataTypes(filter: AmityCommentDataTypeFilter): Builder {
            this.dataTypeFilter = filter
            return this
        }

        fun build(): AmityCommentQuery {
            return AmityCommentQuery(
                referenceId = referenceId,
                referenceType = referenceType,
                isFilterByParentId = isFilterByParentId,
                parentId = parentId,
                isDeleted = isDeleted,
                sortOption = sortOption,
                dataTypeFilter = dataTypeFilter
            )
        }
    }
}
