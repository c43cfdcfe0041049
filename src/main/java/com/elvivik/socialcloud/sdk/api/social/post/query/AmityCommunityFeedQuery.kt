package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.post.review.AmityReviewStatus
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityPostPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * AmityCommunityFeedQuery is a class that contains query params that
 * can be used to query community posts.
 * For more details see [query]
 *
 * @see [AmityPost]
 */
class AmityCommunityFeedQuery private constructor(
    private val communityId: String,
    private val sortOption: AmityCommunityFeedSortOption,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType
) {

    /**
     * Queries community posts using the provided params
     *
     * This is an asynchronous operation.
     *
     * @see [AmityCommunityFeedQuery.Builder]
     *
     * @return a stream of paging data, emitting new data whenever it changes.
     */
    fun query() : Flowable<PagingData<AmityPost>> = GetCommunityPostPagingDataUseCase().execute(communityId, sortOption, isDeleted, feedType, emptyList())

    /**
     * query() always passes an empty post type list; AmityCommunityPostQuery is the variant that
     * lets callers set types.
     */
    class Builder(private val communityId: String) {

        private var sortOption = AmityCommunityFeedSortOption.LAST_CREATED
        // Null by default, the same value includeDeleted(true) sets, so deleted posts are included
        // unless includeDeleted(false) is called.
        private var isDeleted: Boolean? = null

        // Without feedType() or reviewStatus(), the query asks for PUBLISHED posts.
        private var feedType: AmityFeedType = AmityFeedType.PUBLISHED

        /**
         * Determine whether you get include soft deleted posts
         */
        fun includeDeleted(includeDeleted: Boolean): Builder{
            // true clears the filter back to null, and false sends false; no value selects only
            // deleted posts.
            isDeleted = if(includeDeleted){
                null
            }else{
                false
            }
            return this
        }

        /**
         * Sorting the posts
         * @param sortOption specify the sorting option by: LAST_CREATED or FIRST_CREATED
         * @see [AmityCommunityFeedSortOption]
         */
        fun sortBy(sortOption: AmityCommunityFeedSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        /**
         * **[DEPRECATED]** use [reviewStatus()]
         * Query posts with specific feed type
         *
         * @param feedType specify feed type filtering
         * @see [AmityFeedType]
         */
        @Deprecated(
                message = "Use reviewStatus instead",
                replaceWith = ReplaceWith(
                        expression = "reviewStatus(reviewStatus)"
                )
        )
        fun feedType(feedType: AmityFeedType): Builder {
            this.feedType = feedType
            return this
        }

        /**
         * Query the posts with specific review status
         *
         * @param reviewStatus specify the review status
         * @see [AmityReviewStatus]
         */
        fun reviewStatus(reviewStatus: AmityReviewStatus): Builder {
            // Writes the same field as feedType(), so whichever of the two is called last wins;
            // the status maps to a feed type through its apiKey.
            this.feedType = AmityFeedType.enumOf(reviewStatus.apiKey)
            return this
        }


        /**
         * build an [AmityCommunityFeedQuery]
         *
         * @see [AmityCommunityFeedQuery]
         */
        fun build(): AmityCommunityFeedQuery {
            // Copies the current values, so later builder calls do not change a query that is
            // already built.
            return AmityCommunityFeedQuery(communityId, sortOption, isDeleted, feedType)
        }
    }
}
