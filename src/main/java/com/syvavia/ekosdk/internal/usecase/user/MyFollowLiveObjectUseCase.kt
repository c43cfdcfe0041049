package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.follow.AmityMyFollowInfo
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The current user's follow info as a live object: fetched (or taken from the cache when the
 * fetch fails) once, then emitted again whenever the cached counts of [userId] change.
 */
internal class MyFollowLiveObjectUseCase {
    fun execute(userId: String): Flowable<AmityMyFollowInfo> {
        val repository = FollowRepository()
        return repository.obtain(userId)
            .ignoreElement()
            .andThen(repository.observe(userId))
            .subscribeOn(Schedulers.io())
    }
}
