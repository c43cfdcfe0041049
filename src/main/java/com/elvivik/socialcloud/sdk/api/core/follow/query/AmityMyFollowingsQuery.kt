/*
 * Pages the current user's followings in two steps. A builder fixes a status filter, then the
 * built query passes that filter to a use case and returns its Flowable of paging data.
 */
package com.elvivik.socialcloud.sdk.api.core.follow.query

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.usecase.user.GetMyFollowingsPagingDataUseCase

import io.reactivex.rxjava3.core.Flowable

class AmityMyFollowingsQuery private constructor(private val status: AmityFollowStatusFilter) {

    fun query(): Flowable<PagingData<AmityFollowRelationship>> {
        return GetMyFollowingsPagingDataUseCase().execute(status)
    }

    class Builder {
        /**
         * Stays ALL unless status() is called before build().
         */
        private var status : AmityFollowStatusFilter = AmityFollowStatusFilter.ALL

        /**
         * Returns this builder so calls can chain, and a later call replaces an earlier filter.
         */
        fun status(status: AmityFollowStatusFilter) = apply { this.status = status }

        fun build() = AmityMyFollowingsQuery(status)
    }
}
