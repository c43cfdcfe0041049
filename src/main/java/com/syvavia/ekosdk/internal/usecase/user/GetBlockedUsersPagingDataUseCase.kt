package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Flowable

/** Pages the users the current user has blocked (the target side of each block). */
internal class GetBlockedUsersPagingDataUseCase {
    fun execute(): Flowable<PagingData<AmityUser>> =
        FollowRepository().getBlockedUsersPagingData()
            .map { pagingData -> pagingData.filter { it.targetUser != null }.map { it.targetUser!! } }
}
