package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.follow.AmityUserFollowInfo
import io.reactivex.rxjava3.core.Flowable

/** The follow counts of [userId] and the current user's follow status towards them. */
internal class GetUserFollowInfoUseCase {
    fun execute(userId: String): Flowable<AmityUserFollowInfo> = FollowRepository().getUserFollowInfo(userId)
}
