/*
 * Pages a given user's followings. The builder only carries the user id, build() fixes it in the
 * query, and query() hands it to a use case that returns paging data.
 */
package com.elvivik.socialcloud.sdk.api.core.follow.query

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowingsPagingDataUseCase

import io.reactivex.rxjava3.core.Flowable

class AmityUserFollowingsQuery private constructor (private val userId:String){

    fun query(): Flowable<PagingData<AmityFollowRelationship>> {
        return GetUserFollowingsPagingDataUseCase().execute(userId)
    }

    /**
     * Unlike the current-user builders, this one has no status filter.
     */
    class Builder(private val userId: String){
        fun build () = AmityUserFollowingsQuery(userId)
    }
}
