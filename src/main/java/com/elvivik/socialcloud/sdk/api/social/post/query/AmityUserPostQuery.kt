package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetUserPostPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * AmityUserPostQuery is a class that contains query params that
 * can be used to query user posts.
 * For more details see [query]
 *
 * @see [AmityPost]
 */
class AmityUserPostQuery(
    private val userId: String,
    private val sortOption: AmityUserFeedSortOption,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>
) {
    /**
     * Queries user posts using the provided params
     *
     * This is an asynchronous operation.
     *
     * @see [AmityUserPostQuery.Builder]
     *
     * @return a stream of paging data, emitting new data whenever it changes.
     */
    fun query() : Flowable<PagingData<AmityPost>> = GetUserPostPagingDataUseCase().execute(userId, sortOption, isDeleted, postTypes)

    /**
     * Same defaults as AmityUserFeedQuery's builder, plus a post type list.
     */
    class Builder(private val userId: String) {

        private var sortOption = AmityUserFeedSortOption.LAST_CREATED
        // An empty list by default, the same value AmityUserFeedQuery always sends.
        private var postTypes: List<AmityPost.DataType> = emptyList()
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
         * Filter the posts by the given list of [AmityPost.DataType]
         */
        fun types(postTypes: List<AmityPost.DataType>): Builder{
            // Replaces any earlier list and keeps it as passed.
            this.postTypes = postTypes
            return this
        }

        /**
         * build an [AmityUserPostQuery]
         *
         * @see [AmityUserPostQuery]
         */
        fun build(): AmityUserPostQuery {
            // Values are copied when build() runs, so later builder calls leave this query
            // unchanged.
            return AmityUserPostQuery(userId, sortOption, isDeleted, postTypes)
        }

        /**
         * Determine whether you get include soft deleted posts
         */
        fun includeDeleted(includeDeleted: Boolean): Builder{
            // true gives null, the default, and false gives false; calling it again overrides the
            // earlier choice.
            isDeleted = if(includeDeleted){
                null
            }else{
                false
            }
            return this
        }
    }
}
