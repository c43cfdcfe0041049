/*
 * Uses the same FollowRepository following paging as the current user's list, but with the status
 * filter fixed.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import io.reactivex.rxjava3.core.Flowable

/** Pages the users another user follows (accepted follows). */
internal class GetUserFollowingsPagingDataUseCase {
    /**
     * ACCEPTED is hard-coded, so no other follow status is ever requested for the users another
     * user follows.
     */
    fun execute(userId: String): Flowable<PagingData<AmityFollowRelationship>> =
        FollowRepository().getFollowingsPagingData(userId, AmityFollowStatusFilter.ACCEPTED)
}
