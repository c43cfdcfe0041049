package com.elvivik.socialcloud.uikit.community.explore.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.community.AmityCommunityRepository
import com.elvivik.socialcloud.sdk.model.social.category.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The explore tab's sections: recommended and trending communities and the categories. Each
 * section's empty flag hides it on the page; refresh() fetches every section again.
 */
class AmityExploreCommunityViewModel : ViewModel() {

    val emptyRecommendedList = ObservableBoolean(false)
    val emptyTrendingList = ObservableBoolean(false)
    val emptyCategoryList = ObservableBoolean(false)

    private val refreshes = BehaviorSubject.createDefault(Unit)

    fun getRecommendedCommunities(): Flowable<List<AmityCommunity>> =
        refreshes.toFlowable(BackpressureStrategy.LATEST)
            .switchMap { AmityCommunityRepository().getRecommendedCommunities() }
            .doOnNext { emptyRecommendedList.set(it.isEmpty()) }

    fun getTrendingCommunities(): Flowable<List<AmityCommunity>> =
        refreshes.toFlowable(BackpressureStrategy.LATEST)
            .switchMap { AmityCommunityRepository().getTrendingCommunities() }
            .doOnNext { emptyTrendingList.set(it.isEmpty()) }

    fun getCategories(): Flowable<PagingData<AmityCommunityCategory>> =
        refreshes.toFlowable(BackpressureStrategy.LATEST)
            .switchMap { AmityCommunityRepository().getCategories().build().query() }

    fun refresh() {
        refreshes.onNext(Unit)
    }

    /** Joins the user to the community, then fetches every section again (it leaves the recommended ones). */
    fun joinCommunity(communityId: String): Completable =
        AmityCommunityRepository().joinCommunity(communityId).doOnComplete { refresh() }
}
