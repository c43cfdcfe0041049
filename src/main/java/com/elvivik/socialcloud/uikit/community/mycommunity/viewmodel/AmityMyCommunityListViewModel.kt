/*
 * Turns refresh signals into member-community queries. Each signal starts a new paged query
 * filtered to the communities the user is a member of, and switchMap drops the query before it.
 */
package com.elvivik.socialcloud.uikit.community.mycommunity.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.community.AmityCommunityRepository
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The communities the user is a member of; emptyCommunity hides their section when there are none.
 * refresh() queries them again.
 */
class AmityMyCommunityListViewModel : ViewModel() {

    val emptyCommunity = ObservableBoolean(false)

    /**
     * The subject starts out holding a value, so each new subscriber runs a query at once without
     * waiting for refresh.
     */
    private val refreshes = BehaviorSubject.createDefault(Unit)

    /**
     * LATEST keeps only the newest signal when downstream lags, and each subscriber gets its own
     * query.
     */
    fun getMyCommunities(): Flowable<PagingData<AmityCommunity>> =
        refreshes.toFlowable(BackpressureStrategy.LATEST)
            .switchMap {
                AmityCommunityRepository().getCommunities()
                    .filter(AmityCommunityFilter.MEMBER)
                    .build()
                    .query()
            }

    fun refresh() {
        refreshes.onNext(Unit)
    }
}
