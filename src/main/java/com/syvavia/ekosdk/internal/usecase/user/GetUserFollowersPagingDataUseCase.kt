/*
 * Uses the same FollowRepository follower paging as the current user's list, but with the status
 * filter fixed.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import io.reactivex.rxjava3.core.Flowable

/** Pages the accepted followers of another user. */
internal class GetUserFollowersPagingDataUseCase {
    /**
     * ACCEPTED is hard-coded, so no other follow status is ever requested for another user's
     * followers.
     */
    fun execute(userId: String): Flowable<PagingData<AmityFollowRelationship>> =
        FollowRepository().getFollowersPagingData(userId, AmityFollowStatusFilter.ACCEPTED)
}
