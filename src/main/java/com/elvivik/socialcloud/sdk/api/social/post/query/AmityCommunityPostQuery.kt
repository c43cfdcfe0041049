package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.post.review.AmityReviewStatus
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityPostPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * Unlike AmityCommunityFeedQuery, the constructor is public, so a query can be made without the
 * builder.
 */
class AmityCommunityPostQuery(
    private val communityId: String,
    private val sortOption: AmityCommunityFeedSortOption,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType,
    private val postTypes: List<AmityPost.DataType>
) {
    fun query() : Flowable<PagingData<AmityPost>> = GetCommunityPostPagingDataUseCase().execute(communityId, sortOption, isDeleted, feedType, postTypes)
    class Builder(private val communityId: String) {
        private var sortOption = AmityCommunityFeedSortOption.LAST_CREATED
        // Null until includeDeleted(false) is called, so deleted posts are included by default.
        private var isDeleted: Boolean? = null

        private var feedType: AmityFeedType = AmityFeedType.PUBLISHED

        /**
         * Determine whether you get include soft deleted posts
         */
        fun includeDeleted(includeDeleted: Boolean): Builder{
            // true resets the filter to null, as by default, and false sends false; only
            // non-deleted posts can be narrowed to.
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
        fun sortBy(sortOption: AmityCommunityFeedSortOption): Builder{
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
        fun feedType(feedType: AmityFeedType): Builder{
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
            // Shares the field with feedType(); the last of the two calls decides the feed type.
            this.feedType = AmityFeedType.enumOf(reviewStatus.apiKey)
            return this
        }

        /**
         * Filter the posts type
         *
         * @param postTypes specify the post types filter by providing list of [AmityPost.DataType]
         * @see [AmityPost.DataType]
         *
         */
        fun types(postTypes: List<AmityPost.DataType>): Builder{
            // Replaces any earlier list, and the list is kept as passed rather than copied here.
            this.postTypes = postTypes
            return this
        }

        // Declared below types(), but it still starts as an empty list when the builder is
        // created, before any method runs.
        private var postTypes: List<AmityPost.DataType> = emptyList()

        fun build(): AmityCommunityPostQuery{
            return AmityCommunityPostQuery(communityId, sortOption, isDeleted, feedType, postTypes)
        }
    }
}
