/*
 * Pins the query to the signed-in user by reading AmityCoreClient.getUserId(), then leaves paging
 * to FollowRepository.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import io.reactivex.rxjava3.core.Flowable

/** Pages the users the current user follows whose follow status is in [status]. */
internal class GetMyFollowingsPagingDataUseCase {
    /**
     * The id is read once, when execute runs. A stream built before the signed-in user changes
     * keeps the earlier id.
     */
    fun execute(status: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> =
        FollowRepository().getFollowingsPagingData(AmityCoreClient.getUserId(), status)
}
