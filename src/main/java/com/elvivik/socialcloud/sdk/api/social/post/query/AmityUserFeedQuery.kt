package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetUserPostPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * AmityUserFeedQuery is a class that contains query params that
 * can be used to query user posts.
 * For more details see [query]
 *
 * @see [AmityPost]
 */
class AmityUserFeedQuery private constructor(
    private val userId: String,
    private val sortOption: AmityUserFeedSortOption,
    private val isDeleted: Boolean?
) {

    /**
     * Queries user posts using the provided params
     *
     * This is an asynchronous operation.
     *
     * @see [AmityUserFeedQuery.Builder]
     *
     * @return a stream of paging data, emitting new data whenever it changes.
     */
    fun query(): Flowable<PagingData<AmityPost>> =
        GetUserPostPagingDataUseCase().execute(userId, sortOption, isDeleted, emptyList())

    class Builder(private val userId: String) {

        // Posts come in LAST_CREATED order unless sortBy() is called.
        private var sortOption = AmityUserFeedSortOption.LAST_CREATED
        // Null until includeDeleted(false) is called, so deleted posts are included by default.
        private var isDeleted: Boolean? = null

        /**
         * Sorting the posts
         * @param sortOption specify the sorting option by: LAST_CREATED or FIRST_CREATED
         * @see [AmityUserFeedSortOption]
         */
        fun sortBy(sortOption: AmityUserFeedSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        /**
         * build an [AmityUserFeedQuery]
         *
         * @see [AmityUserFeedQuery]
         */
        fun build(): AmityUserFeedQuery {
            // query() always passes an empty post type list; use AmityUserPostQuery to filter by
            // type.
            return AmityUserFeedQuery(userId, sortOption, isDeleted)
        }

        /**
         * Determine whether you get include soft deleted posts
         */
        fun includeDeleted(includeDeleted: Boolean): Builder{
            // true restores null, the default, and false sends false; there is no way to ask for
            // deleted posts only.
            isDeleted = if(includeDeleted){
                null
            }else{
                false
            }
            return this
        }

    }
}
